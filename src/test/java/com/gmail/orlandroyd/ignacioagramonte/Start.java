/*
 * The single test resolves the launch intent through the package manager, builds that activity
 * with Robolectric and drives it to the resumed state, then lets the main looper run its queued
 * work. It draws the decor view into an ARGB bitmap saved as PNG, and ends with a recursive
 * depth-first walk of the view tree for text.
 */
package com.gmail.orlandroyd.ignacioagramonte;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app as Android would, under Robolectric: the manifest's LAUNCHER activity. Writes a
 * picture of its window to target/start.png and prints the texts it shows.
 * Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The test needs a LAUNCHER activity in the manifest: without one this intent is null and
        // the next line fails with a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and makes the window visible, so the
        // decor view has been measured and laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Thread.sleep(1000); // lets Glide's pictures arrive
        // Runs the tasks posted to the main looper, including those queued during the sleep, so
        // their results appear in the picture.
        ShadowLooper.idleMainLooper();

        View window = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException when either size is zero, so this relies on
        // the window having been laid out.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + "; picture in target/start.png");
        printTexts(window);
    }

    private static void printTexts(View view) {
        // TextView subclasses such as Button and EditText also match here. isShown also checks
        // every ancestor, so text inside a hidden group is skipped, while ViewGroups are searched
        // whatever their own visibility.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
