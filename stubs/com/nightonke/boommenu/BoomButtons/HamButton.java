// Stand-in for the boom menu library, which no registry here serves: only what the app calls.
package com.nightonke.boommenu.BoomButtons;

/**
 * A wide menu button with an image, a text and a sub-text.
 */
public class HamButton {

    public static class Builder {
        public int normalImageRes;
        public int normalTextRes;
        public int subNormalTextRes;
        public OnBMClickListener listener;

        public Builder normalImageRes(int normalImageRes) {
            this.normalImageRes = normalImageRes;
            return this;
        }

        public Builder normalTextRes(int normalTextRes) {
            this.normalTextRes = normalTextRes;
            return this;
        }

        public Builder subNormalTextRes(int subNormalTextRes) {
            this.subNormalTextRes = subNormalTextRes;
            return this;
        }

        public Builder listener(OnBMClickListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
