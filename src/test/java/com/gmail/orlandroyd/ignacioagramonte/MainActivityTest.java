/*
 * Robolectric tests for the home screen: the nine-section grid with its pictures, taps that open a
 * section or the gallery, the boom menu's three entries opening their screens after a delay, and
 * the about item on the home and text screens. JUnit builds a new instance for each test, so each
 * test gets its own MainActivity from the field initializers.
 */
package com.gmail.orlandroyd.ignacioagramonte;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gmail.orlandroyd.ignacioagramonte.activity.FavoritesActivity;
import com.gmail.orlandroyd.ignacioagramonte.activity.GalleryActivity;
import com.gmail.orlandroyd.ignacioagramonte.activity.MainActivity;
import com.gmail.orlandroyd.ignacioagramonte.activity.ViewActivity;
import com.gmail.orlandroyd.ignacioagramonte.activity.ViewActivity2;
import com.gmail.orlandroyd.ignacioagramonte.quiz.QuizMainActivity;
import com.gmail.orlandroyd.ignacioagramonte.view_holders.MainViewHolders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final String[] names = activity.getResources().getStringArray(R.array.item_nombre);

    /**
     * Returns null for a position that is not laid out, which the tall screen qualifier avoids for
     * all nine cells.
     */
    private MainViewHolders cell(int position) {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recycler_view);
        return (MainViewHolders) grid.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void homeGridShowsTheNineSectionsWithTheirPictures() throws Exception {
        // Waits up to about five seconds for the last cell's picture, draining the main looper so
        // Glide's results reach the views.
        for (int wait = 0; wait < 50 && cell(8).pic.getDrawable() == null; wait++) {
            Thread.sleep(100); // Glide loads the pictures in the background
            ShadowLooper.idleMainLooper();
        }
        assertEquals(9, names.length);
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], cell(i).itemName.getText().toString());
            assertNotNull(cell(i).pic.getDrawable());
        }
        // bmb is the button that opens the boom menu.
        assertTrue(activity.findViewById(R.id.bmb).isShown());
    }

    @Test
    public void tapOnSectionOpensItAndTheLastOpensTheGallery() {
        // Cell 0 opens the section screen with its name as title and its position as PIC, and home
        // finishes itself.
        cell(0).itemView.performClick();
        Intent section = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), section.getComponent().getClassName());
        assertEquals(names[0], section.getStringExtra("TITLE"));
        assertEquals(0, section.getIntExtra("PIC", -1));
        assertTrue(activity.isFinishing());

        // The last cell opens the gallery instead of a section.
        cell(8).itemView.performClick();
        assertEquals(GalleryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void boomButtonsOpenTheirScreensAfterTheDelay() {
        Class<?>[] screens = {FavoritesActivity.class, QuizMainActivity.class, GalleryActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Builds a new home screen each round, since starting a screen finishes the previous
            // one.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.bmb).performClick();
            // The menu shows as a dialog; the first child of its content holds the three pieces,
            // in the order favourites, quiz and gallery.
            ViewGroup pieces = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
                    .findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(3, pieces.getChildCount());
            pieces.getChildAt(i).performClick();
            // Nothing starts at the click itself.
            assertNull(shadowOf(main).getNextStartedActivity());
            // Advancing the clock by 400 ms runs the delayed start.
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void aboutItemShowsTheAboutDialog() {
        Activity text = Robolectric.buildActivity(ViewActivity2.class,
                new Intent().putExtra("TITLE", "Sabatinas")).setup().get();
        for (Activity screen : new Activity[]{activity, text}) {
            // The same about item is checked on the home screen and on a text screen.
            shadowOf(screen).clickMenuItem(R.id.action_acerca);
            Dialog about = ShadowDialog.getLatestDialog();
            assertTrue(about.isShowing());
            String message = ((TextView) about.findViewById(android.R.id.message)).getText().toString();
            assertTrue(message.contains(screen.getString(R.string.version)));
            assertTrue(message.contains(screen.getString(R.string.autor)));
            // Closed before the next screen opens its own dialog.
            about.dismiss();
        }
    }
}
