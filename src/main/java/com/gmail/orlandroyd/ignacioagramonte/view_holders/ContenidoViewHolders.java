/*
 * Binds one row of the content list. On click, it opens ViewActivity2 with the row's title as
 * TITLE and, as ID, the raw resource id that Recursos.loadRaw maps to that exact title. On Jelly
 * Bean and later the new screen slides in with a custom animation.
 */
package com.gmail.orlandroyd.ignacioagramonte.view_holders;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gmail.orlandroyd.ignacioagramonte.R;
import com.gmail.orlandroyd.ignacioagramonte.activity.ViewActivity2;
import com.gmail.orlandroyd.ignacioagramonte.util.Recursos;

public class ContenidoViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvTitle;
    public Context context;

    public ContenidoViewHolders(View itemView, Context context){
        super(itemView);
        itemView.setOnClickListener(this);

        tvTitle = (TextView) itemView.findViewById(R.id.txtContenido);
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        String title = tvTitle.getText().toString();

        Intent intent = new Intent(context, ViewActivity2.class);

        // NEW_TASK lets the launch succeed even when the stored context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TITLE", title);
        // getPosRaw throws when the title has no key, so row texts must match loadRaw keys
        // exactly.
        intent.putExtra("ID", Recursos.getPosRaw(tvTitle.getText().toString()));

        //Transision entre Activitys
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Bundle bundleAnimation = ActivityOptions.makeCustomAnimation(context, R.anim.left_in, R.anim.left_out).toBundle();
            context.startActivity(intent, bundleAnimation);
        }else {
            context.startActivity(intent);
        }

    }
}
