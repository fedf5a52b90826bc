// Stand-in for the boom menu library, which no registry here serves: only what the app calls.
package com.nightonke.boommenu.BoomButtons;

public interface OnBMClickListener {
    void onBoomButtonClick(int index);
}
