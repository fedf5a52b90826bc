/*
 * Builds a grid of picture cards from two parallel sources, the titles in the item_nombre array
 * and the drawable ids in Recursos.pics, and shows a larger view of one picture in a dialog on
 * tap. The grid adapter fills each card with a title and a Glide load. The click handler reads the
 * tapped Image back from that same adapter. Back leaves for a fresh home screen with a slide
 * animation.
 */
package com.gmail.orlandroyd.ignacioagramonte.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gmail.orlandroyd.ignacioagramonte.R;
import com.gmail.orlandroyd.ignacioagramonte.glide.model.Image;
import com.gmail.orlandroyd.ignacioagramonte.util.Recursos;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of the app's pictures, each with its title; a tap shows the picture large.
 */
public class GalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // item_nombre must hold at least as many entries as Recursos.pics, since entry i titles
        // picture i; a shorter array throws inside the loop below.
        String[] titulos = getResources().getStringArray(R.array.item_nombre);
        List<Image> images = new ArrayList<>();
        for (int i = 0; i < Recursos.pics.length; i++) {
            images.add(new Image(titulos[i], Recursos.pics[i]));
        }

        GridView grid = (GridView) findViewById(R.id.gridGaleria);
        grid.setAdapter(new ArrayAdapter<Image>(this, R.layout.main_list, images) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled card is refilled rather than inflated again; both title and picture
                // are set every time, so no stale content survives the reuse.
                View view = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.main_list, parent, false);
                ((TextView) view.findViewById(R.id.country_name)).setText(getItem(position).getTitle());
                // Glide loads the drawable id in the background and fades it in, so a card can
                // show without its picture for a moment.
                Glide.with(GalleryActivity.this).load(getItem(position).getDir()).crossFade()
                        .into((ImageView) view.findViewById(R.id.country_photo));
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item at the tapped position is the Image built in the loop above, so
                // the dialog shows the same title and picture as the card.
                Image image = (Image) parent.getItemAtPosition(position);
                ImageView grande = new ImageView(GalleryActivity.this);
                // Keeps the picture's aspect ratio when the dialog sizes the view; this view is
                // filled directly from the resource, not through Glide.
                grande.setAdjustViewBounds(true);
                grande.setImageResource(image.getDir());
                // The OK button has no listener, so pressing it only dismisses the dialog.
                new AlertDialog.Builder(GalleryActivity.this)
                        .setTitle(image.getTitle())
                        .setView(grande)
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen and opens the home screen instead of returning to whatever lies
        // below in the task.
        finish();
        startActivity(new Intent(this, MainActivity.class),
                ActivityOptions.makeCustomAnimation(this, R.anim.right_in, R.anim.right_out).toBundle());
    }
}
