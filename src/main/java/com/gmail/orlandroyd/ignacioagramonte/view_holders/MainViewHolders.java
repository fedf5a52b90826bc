/*
 * Binds one row of the main menu and turns a click into navigation. The row's name is compared
 * with each entry of the item_nombre string array in order. A match at index 0 to 7 finishes the
 * current activity and opens ViewActivity with the name as TITLE and the index as PIC. A match at
 * index 8 finishes it and opens GalleryActivity instead. The stored context is cast to Activity,
 * so the holder must be created with an Activity context.
 */
package com.gmail.orlandroyd.ignacioagramonte.view_holders;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gmail.orlandroyd.ignacioagramonte.R;
import com.gmail.orlandroyd.ignacioagramonte.activity.GalleryActivity;
import com.gmail.orlandroyd.ignacioagramonte.activity.ViewActivity;

public class MainViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView itemName;
    public ImageView pic;
    public Context context;

    public MainViewHolders(View itemView, Context context){
        super(itemView);

        itemView.setOnClickListener(this);

        itemName = (TextView) itemView.findViewById(R.id.country_name);
        pic = (ImageView) itemView.findViewById(R.id.country_photo);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        String nombre = itemName.getText().toString();
        // Stays -1 only when no branch matches; in that case no intent is started and the activity
        // is not finished.
        int imgPosition=-1;
        // The chain reads indices 0 to 8. A name matching none of the first eight entries
        // therefore needs the array to hold at least nine items, or an
        // ArrayIndexOutOfBoundsException follows.
        String[] itemNombres = context.getResources().getStringArray(R.array.item_nombre);

        Intent intent = new Intent(context, ViewActivity.class);

        // Remains null below Jelly Bean, where the branches call the single-argument startActivity
        // and never pass it.
        Bundle bundleAnimation = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            bundleAnimation = ActivityOptions.makeCustomAnimation(context, R.anim.left_in, R.anim.left_out).toBundle();
        }

        intent.putExtra("TITLE", nombre);

        if(nombre.equals(itemNombres[0])) {
            imgPosition = 0;
            // finish() only schedules the current activity to close, so startActivity on the same
            // context still runs afterwards. The order of finish and putExtra differs between
            // branches without changing the intent that is sent.
            intent.putExtra("PIC", imgPosition);
            ((Activity) context).finish();

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                context.startActivity(intent, bundleAnimation);
            }else {
                context.startActivity(intent);
            }

        }else if(nombre.equals(itemNombres[1])){
            ((Activity) context).finish();
            imgPosition = 1;
            intent.putExtra("PIC", imgPosition);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                context.startActivity(intent, bundleAnimation);
            }else {
                context.startActivity(intent);
            }

        }else if(nombre.equals(itemNombres[2])){
            ((Activity) context).finish();
            imgPosition = 2;
            intent.putExtra("PIC", imgPosition);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                context.startActivity(intent, bundleAnimation);
            }else {
                context.startActivity(intent);
            }

        }else if(nombre.equals(itemNombres[3])){
            // Example: a name equal to item_nombre[3] sets PIC to 3, which as a position in
            // Recursos.pics corresponds to agramonte003.
            imgPosition = 3;
            intent.putExtra("PIC", imgPosition);
            ((Activity) context).finish();

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                context.startActivity(intent, bundleAnimation);
            }else {
                context.startActivity(intent);
            }

        }else if(nombre.equals(itemNombres[4])){
            imgPosition = 4;
            intent.putExtra("PIC", imgPosition);
            ((Activity) context).finish();

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                context.startActivity(intent, bundleAnimation);
            }else {
                context.startActivity(intent);
            }

        }else if(nombre.equals(itemNombres[5])){
            imgPosition = 5;
            intent.putExtra("PIC", imgPosition);
            ((Activity) context).finish();

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                context.startActivity(intent, bundleAnimation);
            }else {
                context.startActivity(intent);
            }

        }else if(nombre.equals(itemNombres[6])){
            imgPosition = 6;
            intent.putExtra("PIC", imgPosition);
            ((Activity) context).finish();

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                context.startActivity(intent, bundleAnimation);
            }else {
                context.startActivity(intent);
            }

        }else if(nombre.equals(itemNombres[7])){
            imgPosition = 7;
            intent.putExtra("PIC", imgPosition);
            ((Activity) context).finish();

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                context.startActivity(intent, bundleAnimation);
            }else {
                context.startActivity(intent);
            }

        }else if(nombre.equals(itemNombres[8])){

            ((Activity) context).finish();

            // The gallery gets a fresh Intent, so the TITLE extra put above is not passed along
            // and no PIC is set.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                context.startActivity(new Intent(context, GalleryActivity.class),
                        bundleAnimation);
            }else {
                context.startActivity(new Intent(context, GalleryActivity.class));
            }
        }



    }

}
