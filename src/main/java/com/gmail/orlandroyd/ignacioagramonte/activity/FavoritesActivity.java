/*
 * Hosts the favorites screen: onCreate puts a FavoriteListFragment into the content frame and sets
 * up the action bar with an up arrow and a title. The back key and the up arrow both go through
 * animation(). That method finishes this screen and opens MainActivity, with a right-side slide on
 * API 16 and later.
 */
package com.gmail.orlandroyd.ignacioagramonte.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.gmail.orlandroyd.ignacioagramonte.R;
import com.gmail.orlandroyd.ignacioagramonte.favorites.FavoriteListFragment;

public class FavoritesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_favorites);
        // The layout must be set first, because the fragment replaces whatever the layout's
        // R.id.content_frame holds.
        fragmentTransaction(new FavoriteListFragment());
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_arrow_back_white_24dp);
        this.getSupportActionBar().setTitle(this.getString(R.string.favorites));
    }


    /**
     * Uses replace rather than add, so any fragment already in the frame is removed. The
     * transaction is not added to the back stack.
     */
    private void fragmentTransaction(Fragment fragment){
        this.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame,fragment).commit();
    }


    /**
     * ActivityOptions.makeCustomAnimation exists from API 16 (JELLY_BEAN). Older devices get the
     * same finish-then-start step without the custom animation.
     */
    private void animation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Bundle bundleAnimation = ActivityOptions.makeCustomAnimation(
                    getApplicationContext(), R.anim.right_in, R.anim.right_out)
                    .toBundle();
            finish();
            startActivity(new Intent(FavoritesActivity.this, MainActivity.class),
                    bundleAnimation);
        } else {
            finish();
            startActivity(new Intent(FavoritesActivity.this, MainActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
       // animation() has already finished this activity and started MainActivity before the
       // default back handling runs.
       animation();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation returns to the declared parent activity first. Then animation()
                // finishes this screen and starts MainActivity with the slide.
                NavUtils.navigateUpFromSameTask(this);
                animation();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }
}
