/*
 * Builds the home screen: a two-column staggered grid made from Recursos.pics paired with the
 * item_nombre string array, plus a boom menu whose buttons open the favorites, quiz and gallery
 * screens. init() fills the grid and the menu after onCreate has set the layout and the toolbar.
 * Each menu tap posts a runnable to a Handler. After SPLASH_DISPLAY_LENGTH milliseconds it
 * finishes this activity and starts the chosen screen, with a left-side slide where the API allows
 * it. The options menu opens an about dialog.
 */
package com.gmail.orlandroyd.ignacioagramonte.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.gmail.orlandroyd.ignacioagramonte.R;
import com.gmail.orlandroyd.ignacioagramonte.adapter.MainRecyclerViewAdapter;
import com.gmail.orlandroyd.ignacioagramonte.model.MainItem;
import com.gmail.orlandroyd.ignacioagramonte.quiz.QuizMainActivity;
import com.gmail.orlandroyd.ignacioagramonte.util.Recursos;
import com.gmail.orlandroyd.ignacioagramonte.util.SDialog;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomButtons.OnBMClickListener;
import com.nightonke.boommenu.BoomMenuButton;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private List<MainItem> itemData;
    private RecyclerView recyclerView;
    private MainRecyclerViewAdapter rcAdapter;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private BoomMenuButton bmb;

    /**
     * Hold the last navigation runnable and the Handler it was posted to. Each boom button tap
     * replaces both.
     */
    private Runnable runnable;
    private Handler handler;
    /**
     * Delay in milliseconds between a boom button tap and the screen change.
     */
    private int SPLASH_DISPLAY_LENGTH = 400;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar, so the menu inflated in onCreateOptionsMenu and
        // handled in onOptionsItemSelected appears on it.
        setSupportActionBar(toolbar);


        init();

    }


    private void init() {

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // relayout of the whole view.
        recyclerView.setHasFixedSize(true);
        // Two columns, scrolling vertically. Items of different heights are packed into whichever
        // column is shorter.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);


        // The item list is built once per onCreate and then handed to the adapter.
        itemData = getListItemData();


        rcAdapter = new MainRecyclerViewAdapter(MainActivity.this, itemData);
        recyclerView.setAdapter(rcAdapter);

        bmb = (BoomMenuButton) findViewById(R.id.bmb);

        assert bmb != null;
        // The three arrays are parallel: index i gives the icon, title and subtitle of the i-th
        // button. The switch below maps index 0, 1 and 2 to favorites, quiz and gallery in the
        // same order.
        final int[] resTitle = {R.string.favorites, R.string.quiz, R.string.title_activity_gallery};
        final int[] resSub = {R.string.favoritosSub, R.string.quizSub, R.string.galeriaSub};
        final int[] resImg = {R.mipmap.ic_star_full, R.mipmap.ic_quiz, R.mipmap.ic_image};
        // The piece count configured on the button must not exceed three, the length of these
        // arrays. Otherwise resImg[3] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < bmb.getPiecePlaceEnum().pieceNumber(); i++) {
            final HamButton.Builder builder = new HamButton.Builder()
                    .normalImageRes(resImg[i])
                    .normalTextRes(resTitle[i])
                    .subNormalTextRes(resSub[i]);
            bmb.addBuilder(builder);
            builder.listener(new OnBMClickListener() {
                @Override
                public void onBoomButtonClick(int index) {
                    // Any index other than 0, 1 or 2 matches no case and does nothing.
                    switch (index) {

                        case 0:
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    // finish() runs before startActivity, so this activity leaves
                                    // the back stack. FavoritesActivity, for its part, starts
                                    // MainActivity again itself when leaving.
                                    finish();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        Bundle bundleAnimation = ActivityOptions.makeCustomAnimation(
                                                getApplicationContext(), R.anim.left_in, R.anim.left_out)
                                                .toBundle();
                                        startActivity(new Intent(MainActivity.this, FavoritesActivity.class),
                                                bundleAnimation);
                                    } else {
                                        startActivity(new Intent(MainActivity.this, FavoritesActivity.class));
                                    }
                                }
                            };
                            // A new Handler is created on the main thread for each tap. With
                            // SPLASH_DISPLAY_LENGTH at 400, the favorites screen opens 400 ms
                            // after the tap.
                            handler = new Handler();
                            handler.postDelayed(runnable,
                                    SPLASH_DISPLAY_LENGTH);
                            break;
                        case 1:
                            // Same delayed finish-then-start pattern as case 0, targeting
                            // QuizMainActivity.
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        Bundle bundleAnimation = ActivityOptions.makeCustomAnimation(
                                                getApplicationContext(), R.anim.left_in, R.anim.left_out)
                                                .toBundle();
                                        startActivity(new Intent(MainActivity.this, QuizMainActivity.class),
                                                bundleAnimation);
                                    } else {
                                        startActivity(new Intent(MainActivity.this, QuizMainActivity.class));
                                    }
                                }
                            };
                            handler = new Handler();
                            handler.postDelayed(runnable,
                                    SPLASH_DISPLAY_LENGTH);
                            break;
                        case 2:
                            // Same delayed finish-then-start pattern as case 0, targeting
                            // GalleryActivity.
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        Bundle bundleAnimation = ActivityOptions.makeCustomAnimation(
                                                getApplicationContext(), R.anim.left_in, R.anim.left_out)
                                                .toBundle();
                                        startActivity(new Intent(MainActivity.this, GalleryActivity.class),
                                                bundleAnimation);
                                    } else {
                                        startActivity(new Intent(MainActivity.this, GalleryActivity.class));
                                    }
                                }
                            };
                            handler = new Handler();
                            handler.postDelayed(runnable,
                                    SPLASH_DISPLAY_LENGTH);
                            break;
                    }
                }
            });
        }


    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;
        switch (item.getItemId()) {
            // action_acerca opens the about dialog through SDialog. Every other item id goes to
            // the default handling, whose result is returned.
            case R.id.action_acerca:
                SDialog.showAlertAcerca(MainActivity.this);
                retValue = true;
                break;
            default:
                retValue = super.onOptionsItemSelected(item);
                break;
        }
        return retValue;

    }

    private List<MainItem> getListItemData() {
        // Names and pictures are paired by index, so item_nombre needs at least as many entries as
        // Recursos.pics. For example, with 6 pictures, names 0 to 5 are read and any extra names
        // are ignored. With fewer names, itemNombres[i] throws ArrayIndexOutOfBoundsException.
        int[] itemPics = Recursos.pics;
        String[] itemNombres = getResources().getStringArray(R.array.item_nombre);
        List<MainItem> listViewItems = new ArrayList<>();
        for (int i = 0; i < itemPics.length; i++) {
            listViewItems.add(new MainItem(itemNombres[i], itemPics[i]));
        }
        return listViewItems;
    }

}
