/*
 * Robolectric tests for the gallery grid and the quiz. The tall screen qualifier gives the grid
 * room to lay out every cell, so each one can be read by child index. The gallery test waits for
 * Glide, then checks the titles, the pictures and the large-view dialog. The quiz test plays two
 * rounds with known answers and checks the score and the reset.
 */
package com.gmail.orlandroyd.ignacioagramonte;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.gmail.orlandroyd.ignacioagramonte.activity.GalleryActivity;
import com.gmail.orlandroyd.ignacioagramonte.activity.MainActivity;
import com.gmail.orlandroyd.ignacioagramonte.quiz.QuizMainActivity;
import com.gmail.orlandroyd.ignacioagramonte.util.Recursos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class GalleryQuizTest {

    /**
     * Shared by both tests: back must finish the screen and start the home screen.
     */
    private static void assertBackLeadsHome(Activity activity) {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryShowsEachPictureWithItsTitleAndLargeOnTap() throws Exception {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        String[] names = activity.getResources().getStringArray(R.array.item_nombre);
        GridView grid = (GridView) activity.findViewById(R.id.gridGaleria);
        // Cell 8 is the last one, and its picture is polled as the sign that loading has ended.
        ImageView last = (ImageView) grid.getChildAt(8).findViewById(R.id.country_photo);
        // Polls for at most 50 rounds of 100 ms, about five seconds, draining the main looper each
        // time so Glide's results reach the views.
        for (int wait = 0; wait < 50 && last.getDrawable() == null; wait++) {
            Thread.sleep(100); // Glide loads the pictures in the background
            ShadowLooper.idleMainLooper();
        }
        // Every picture must have its own laid-out cell, with none cut off by the screen height.
        assertEquals(Recursos.pics.length, grid.getChildCount());
        for (int i = 0; i < Recursos.pics.length; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.country_name)).getText().toString());
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.country_photo)).getDrawable());
        }

        // Tapping cell 3 must open a dialog titled with the fourth name, which shows the click
        // reads the right adapter item.
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        Dialog large = ShadowDialog.getLatestDialog();
        assertTrue(large.isShowing());
        assertEquals(names[3], ((TextView) large.findViewById(R.id.alertTitle)).getText().toString());

        assertBackLeadsHome(activity);
    }

    @Test
    public void quizCountsRightAnswersAndCanBePlayedAgain() {
        QuizMainActivity activity = Robolectric.buildActivity(QuizMainActivity.class).setup().get();
        String[] questions = activity.getResources().getStringArray(R.array.quiz_preguntas);
        int[] right = activity.getResources().getIntArray(R.array.quiz_correctas);
        Button[] answers = {(Button) activity.findViewById(R.id.btnOpcion0),
                (Button) activity.findViewById(R.id.btnOpcion1), (Button) activity.findViewById(R.id.btnOpcion2)};
        TextView question = (TextView) activity.findViewById(R.id.tvPregunta);
        TextView score = (TextView) activity.findViewById(R.id.tvPuntos);
        int expected = 0;
        for (int i = 0; i < questions.length; i++) {
            assertEquals(questions[i], question.getText().toString());
            // Even questions get the right option and odd ones get (right+1)%3, which is always
            // one of the other two buttons. With five questions that gives right answers at 0, 2
            // and 4, so expected ends at 3.
            int choice = i % 2 == 0 ? right[i] : (right[i] + 1) % 3;
            expected += i % 2 == 0 ? 1 : 0;
            answers[choice].performClick();
        }
        assertEquals(activity.getString(R.string.quiz_puntos, expected, questions.length), score.getText().toString());
        // After the last answer the option buttons are hidden.
        assertFalse(answers[0].isShown());

        // Play again must show the first question and clear the score.
        activity.findViewById(R.id.btnOtraVez).performClick();
        assertEquals(questions[0], question.getText().toString());
        assertEquals("", score.getText().toString());
        assertTrue(answers[0].isShown());
        answers[right[0]].performClick();
        // Only question 1 is answered wrong this round, so the score is one less than the count; a
        // counter not reset by play again would show more.
        answers[(right[1] + 1) % 3].performClick();
        for (int i = 2; i < questions.length; i++) {
            answers[right[i]].performClick();
        }
        assertEquals(activity.getString(R.string.quiz_puntos, questions.length - 1, questions.length),
                score.getText().toString());

        assertBackLeadsHome(activity);
    }
}
