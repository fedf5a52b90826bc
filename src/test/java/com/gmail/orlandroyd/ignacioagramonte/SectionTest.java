/*
 * Robolectric tests covering a section screen and the screens and lists it leads to. They build
 * ViewActivity with the same TITLE and PIC extras the home grid sends, open text screens by title,
 * and check lists through their view holders, which the tall screen qualifier keeps laid out.
 * Media, dialogs and toasts are checked through Robolectric shadows.
 */
package com.gmail.orlandroyd.ignacioagramonte;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gmail.orlandroyd.ignacioagramonte.activity.MainActivity;
import com.gmail.orlandroyd.ignacioagramonte.activity.ViewActivity;
import com.gmail.orlandroyd.ignacioagramonte.activity.ViewActivity2;
import com.gmail.orlandroyd.ignacioagramonte.util.Recursos;
import com.gmail.orlandroyd.ignacioagramonte.view_holders.AudioViewHolders;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The section screen and what it leads to: texts, search, songs and videos.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class SectionTest {

    /**
     * Builds a section screen as the home grid would, using as title the section's name at index
     * pic of item_nombre.
     */
    private ViewActivity section(int pic) {
        String title = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.item_nombre)[pic];
        return Robolectric.buildActivity(ViewActivity.class, new Intent()
                .putExtra("TITLE", title).putExtra("PIC", pic)).setup().get();
    }

    private ViewActivity2 text(String title) {
        return Robolectric.buildActivity(ViewActivity2.class, new Intent().putExtra("TITLE", title)).setup().get();
    }

    /**
     * Reads the text of the view with that id in the row at that position; the holder is null if
     * the row is not laid out.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void sectionShowsItsPictureTitleAndTexts() {
        // Section 3 must show its name, its picture from Recursos.getPic and the rows of
        // Recursos.militar in order, with no video list.
        ViewActivity activity = section(3);
        assertEquals("Militar", activity.getTitle().toString());
        ImageView header = (ImageView) activity.findViewById(R.id.imgHeader);
        assertEquals(Recursos.getPic(3), shadowOf(header.getDrawable()).getCreatedFromResId());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvLista);
        assertEquals(Recursos.militar.length, list.getAdapter().getItemCount());
        for (int i = 0; i < Recursos.militar.length; i++) {
            assertEquals(Recursos.militar[i], row(list, i, R.id.txtContenido));
        }
        assertFalse(activity.findViewById(R.id.rvVideos).isShown());

        // Back from a section finishes it and opens home.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everySectionTitleHasItsText() {
        // These are the same seven arrays, in the same order, as the section screen's contenidos.
        for (String[] titles : new String[][]{Recursos.abogado, Recursos.amalia, Recursos.politico,
                Recursos.militar, Recursos.caida, Recursos.impronta, Recursos.fuentes}) {
            for (String title : titles) {
                // Each row title must name a text Recursos can load; the title is the failure
                // message, so a bad entry names itself.
                assertTrue(title, Recursos.isValidRaw(title));
            }
        }
    }

    @Test
    public void multimediaShowsSongsAndVideos() {
        // Section 7 is the multimedia section.
        ViewActivity activity = section(7);
        RecyclerView songs = (RecyclerView) activity.findViewById(R.id.rvLista);
        RecyclerView videos = (RecyclerView) activity.findViewById(R.id.rvVideos);
        assertEquals(4, songs.getAdapter().getItemCount());
        assertEquals(4, videos.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(Recursos.titulosAudio[i], row(songs, i, R.id.tvTituloAudio_card));
            // The second text of a song row shows the performer from autoresAudio.
            assertEquals(Recursos.autoresAudio[i], row(songs, i, R.id.tvTiempoAudio_card));
            assertEquals(Recursos.titulosVideo[i], row(videos, i, R.id.tvTituloVideo_card));
        }
        assertTrue(videos.isShown());
    }

    @Test
    public void tapOnTextRowOpensTheTextWithItsPicture() {
        ViewActivity activity = section(1);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvLista);
        // Row 0 of section 1 opens the text screen with that row's title.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity2.class.getName(), open.getComponent().getClassName());
        assertEquals("Amalia Simoni Argilagos", open.getStringExtra("TITLE"));

        // The reader is built from the very intent the row started.
        ViewActivity2 reader = Robolectric.buildActivity(ViewActivity2.class, open).setup().get();
        String shown = ((TextView) reader.findViewById(R.id.tvView)).getText().toString();
        // The shown text begins with its title on its own line, followed by the body.
        assertTrue(shown, shown.startsWith("Amalia Simoni Argilagos\n"));
        assertTrue(shown.contains("esposa de Ignacio Agramonte"));
        ImageView picture = (ImageView) reader.findViewById(R.id.image);
        // The picture shown is the one tied to this text.
        assertEquals(R.drawable.agramonte019, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unknownTitleShowsLinkNotAssigned() {
        // An unknown title only shows a toast.
        text("Título sin texto");
        // The toast text is compared exactly, including its trailing space.
        assertEquals("Link no asignado ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchMarksFoundTextRedAndClosingRestoresIt() {
        ViewActivity2 activity = text("Sabatinas");
        TextView txt = (TextView) activity.findViewById(R.id.tvView);
        MaterialSearchView search = (MaterialSearchView) activity.findViewById(R.id.search_view2);
        // The search view's first child is taken as its text box.
        EditText box = (EditText) search.getChildAt(0);
        ((Toolbar) activity.findViewById(R.id.toolbarView)).getMenu().performIdentifierAction(R.id.action_search, 0);
        assertTrue(search.isSearchOpen());

        // Submitting a word found in the text must mark it with exactly one red span over that
        // word.
        box.setText("Derecho");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ForegroundColorSpan[] red = ((Spanned) txt.getText()).getSpans(0, txt.length(), ForegroundColorSpan.class);
        assertEquals(1, red.length);
        assertEquals(Color.RED, red[0].getForegroundColor());
        assertEquals("Derecho", txt.getText().subSequence(((Spanned) txt.getText()).getSpanStart(red[0]),
                ((Spanned) txt.getText()).getSpanEnd(red[0])).toString());

        // A word not found shows the msj_searh toast.
        box.setText("Bayamo");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(activity.getString(R.string.msj_searh), ShadowToast.getTextOfLatestToast());

        // The first back closes the search and removes the red marks without leaving; a second
        // back finishes the screen.
        activity.onBackPressed();
        assertFalse(search.isSearchOpen());
        assertFalse(activity.isFinishing());
        assertEquals(0, ((Spanned) txt.getText()).getSpans(0, txt.length(), ForegroundColorSpan.class).length);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapOnSongPlaysItUntilStopped() throws Exception {
        // Every data source reports 2000 ms long with no preparation delay, so the shadow player
        // can prepare and play at once.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        RecyclerView songs = (RecyclerView) section(7).findViewById(R.id.rvLista);
        AudioViewHolders holder = (AudioViewHolders) songs.findViewHolderForAdapterPosition(1);
        holder.itemView.findViewById(R.id.play).performClick();
        // The holder keeps its player in a private field, which is read here by reflection.
        Field field = AudioViewHolders.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(holder);
        assertTrue(player.isPlaying());
        // Playing opens a dialog whose text is the song's performer.
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Recursos.autoresAudio[1], ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());

        // Confirming releases the player and turns the dialog into a success one, which then
        // closes within two seconds of looper time.
        dialog.findViewById(R.id.confirm_button).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, dialog.getAlerType());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tapOnVideoShowsItsTitle() {
        RecyclerView videos = (RecyclerView) section(7).findViewById(R.id.rvVideos);
        // Tapping a video shows a toast naming that video.
        videos.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("Ir a: " + Recursos.titulosVideo[2], ShadowToast.getTextOfLatestToast());
    }
}
