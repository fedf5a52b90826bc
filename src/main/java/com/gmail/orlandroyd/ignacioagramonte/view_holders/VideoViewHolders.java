/*
 * Binds one row of the video list, holding its thumbnail, title and duration views. A click
 * compares the shown title with the four Recursos.titulosVideo entries in order.
 */
package com.gmail.orlandroyd.ignacioagramonte.view_holders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gmail.orlandroyd.ignacioagramonte.R;
import com.gmail.orlandroyd.ignacioagramonte.util.Recursos;

public class VideoViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView thumnail;
    public TextView tvTitle, tvDuration;
    public Context context;

    public VideoViewHolders(View itemView, Context context){
        super(itemView);

        itemView.setOnClickListener(this);

        thumnail = (ImageView) itemView.findViewById(R.id.imageViewThumnail_card);
        tvTitle = (TextView) itemView.findViewById(R.id.tvTituloVideo_card);
        tvDuration = (TextView) itemView.findViewById(R.id.tvTiempoVideo_card);

        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Every matching branch shows the same short toast built from the title. For example, a
        // row showing Título 2 matches index 1 and shows "Ir a: Título 2". A title matching none
        // of the four shows nothing.
        if(tvTitle.getText().toString().equals(Recursos.titulosVideo[0])) {
            Toast.makeText(context, "Ir a: " + tvTitle.getText().toString(), Toast.LENGTH_SHORT).show();
        }else if(tvTitle.getText().toString().equals(Recursos.titulosVideo[1])) {
            Toast.makeText(context, "Ir a: " + tvTitle.getText().toString(), Toast.LENGTH_SHORT).show();
        }else if(tvTitle.getText().toString().equals(Recursos.titulosVideo[2])) {
            Toast.makeText(context, "Ir a: " + tvTitle.getText().toString(), Toast.LENGTH_SHORT).show();
        }else if(tvTitle.getText().toString().equals(Recursos.titulosVideo[3])) {
            Toast.makeText(context, "Ir a: " + tvTitle.getText().toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
