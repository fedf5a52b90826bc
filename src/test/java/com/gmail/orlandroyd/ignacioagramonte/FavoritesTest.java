/*
 * Robolectric tests for favourites: the star button on the text screen saving and removing a text,
 * with undo through the snackbar; the favourites screen listing stored titles and opening them;
 * and back and up leading home. Stored state is checked through SharedPreference itself, so each
 * assertion reads what was really written.
 */
package com.gmail.orlandroyd.ignacioagramonte;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ListFragment;
import android.widget.ListView;

import com.gmail.orlandroyd.ignacioagramonte.activity.FavoritesActivity;
import com.gmail.orlandroyd.ignacioagramonte.activity.MainActivity;
import com.gmail.orlandroyd.ignacioagramonte.activity.ViewActivity2;
import com.gmail.orlandroyd.ignacioagramonte.favorites.Product;
import com.gmail.orlandroyd.ignacioagramonte.favorites.SharedPreference;
import com.gmail.orlandroyd.ignacioagramonte.util.Recursos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /**
     * Each test starts with empty preferences, which the first assertNull relies on.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreference favorites = new SharedPreference();
    /**
     * Must equal what the text screen stores for this title, since Product equality compares both
     * id and name.
     */
    private final Product epistolario = new Product(Recursos.getPosRaw("Epistolario"), "Epistolario");

    private ViewActivity2 open(String title) {
        return Robolectric.buildActivity(ViewActivity2.class, new Intent().putExtra("TITLE", title)).setup().get();
    }

    /**
     * Checks both the isFavorite flag and the icon the button was given: full star when saved,
     * outline when not.
     */
    private static void tapStar(ViewActivity2 activity, boolean becomesFavorite) {
        FloatingActionButton star = (FloatingActionButton) activity.findViewById(R.id.fabFav);
        star.performClick();
        assertEquals(becomesFavorite, activity.isFavorite);
        assertEquals(becomesFavorite ? R.mipmap.ic_star_full : R.mipmap.ic_star_border,
                shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    private static void undo(ViewActivity2 activity) {
        // Runs the main looper so the posted snackbar is shown before its action button is looked
        // up.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.snackbar_action).performClick();
    }

    @Test
    public void starSavesTheTextAndUndoReversesIt() {
        assertNull(favorites.getFavorites(context));
        ViewActivity2 activity = open("Epistolario");
        tapStar(activity, true);
        // After one tap exactly one product is stored.
        assertEquals(Collections.singletonList(epistolario), favorites.getFavorites(context));
        undo(activity);
        assertEquals(false, activity.isFavorite);
        // Undo removes it again; the key remains, so the list reads back empty rather than null.
        assertTrue(favorites.getFavorites(context).isEmpty());
        tapStar(activity, true);

        // A new screen for the same title reads the stored list, so it opens already starred.
        ViewActivity2 again = open("Epistolario");
        assertTrue(again.isFavorite);
        assertEquals(R.mipmap.ic_star_full, shadowOf(((FloatingActionButton) again.findViewById(R.id.fabFav))
                .getDrawable()).getCreatedFromResId());
        // Unstarring removes the product, and undo puts it back.
        tapStar(again, false);
        assertTrue(favorites.getFavorites(context).isEmpty());
        undo(again);
        assertTrue(again.isFavorite);
        assertEquals(Collections.singletonList(epistolario), favorites.getFavorites(context));
    }

    private ListView favoritesList(FavoritesActivity activity) {
        // The fragment in content_frame holds the favourites list.
        return ((ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame)).getListView();
    }

    @Test
    public void favoritesScreenListsTheSavedTextsAndOpensThem() {
        FavoritesActivity empty = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        // With nothing saved, getFavorites returns null and the list has no rows.
        assertEquals(0, favoritesList(empty).getCount());

        // Both are saved before the screen is built, so onResume reads them; rows follow insertion
        // order.
        favorites.addFavorite(context, epistolario);
        favorites.addFavorite(context, new Product(Recursos.getPosRaw("El Salado"), "El Salado"));
        FavoritesActivity activity = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        ListView list = favoritesList(activity);
        assertEquals(2, list.getCount());
        assertEquals("El Salado", list.getItemAtPosition(1));
        // Tapping row 1 must start the text screen with that row's title as TITLE.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity2.class.getName(), open.getComponent().getClassName());
        assertEquals("El Salado", open.getStringExtra("TITLE"));
    }

    @Test
    public void backAndUpLeadHome() {
        FavoritesActivity back = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(back).getNextStartedActivity().getComponent().getClassName());

        FavoritesActivity up = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        // Simulates the toolbar's up arrow, which must behave like back.
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(up).getNextStartedActivity().getComponent().getClassName());
    }
}
