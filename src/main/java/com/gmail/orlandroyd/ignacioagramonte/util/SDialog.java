package com.gmail.orlandroyd.ignacioagramonte.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.gmail.orlandroyd.ignacioagramonte.R;

/**
 * Dialogs shared by the screens.
 */
public abstract class SDialog {

    /**
     * Shows the about box: the app's name, what it holds, its version and its author.
     */
    public static void showAlertAcerca(Context context) {
        // Title is the app name; the message is the about text, a blank line, then version and
        // author on separate lines. OK only closes.
        new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(context.getString(R.string.acerca_texto) + "\n\n"
                        + context.getString(R.string.version) + "\n"
                        + context.getString(R.string.autor))
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
