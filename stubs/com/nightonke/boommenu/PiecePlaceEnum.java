// Stand-in for the boom menu library, which no registry here serves: only what the app calls.
package com.nightonke.boommenu;

/**
 * How many ham buttons the menu lays out, in the order of the layout attribute's values.
 */
public enum PiecePlaceEnum {
    HAM_1, HAM_2, HAM_3;

    public int pieceNumber() {
        return ordinal() + 1;
    }
}
