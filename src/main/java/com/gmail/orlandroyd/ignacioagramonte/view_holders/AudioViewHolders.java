/*
 * Binds one row of the audio list and plays its track. A click on the row or on its play icon
 * reads the row's title and performer, picks the raw sound by the row's position in
 * Recursos.rawSound, starts a new MediaPlayer and shows a modal dialog with a stop button.
 * Pressing stop stops and releases that player, turns the dialog into a success message and
 * dismisses it one second later through a Handler. The mediaPlayer field holds only the most
 * recently created player, so stop acts on that one.
 */
package com.gmail.orlandroyd.ignacioagramonte.view_holders;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.gmail.orlandroyd.ignacioagramonte.R;
import com.gmail.orlandroyd.ignacioagramonte.util.Recursos;

public class AudioViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvTitle, tvAutor;
    public Context context;
    private ImageView btnPlay;

    //Sound
    String title, autor;
    private MediaPlayer mediaPlayer;
    private Handler handler;
    private Runnable runnable;
    /**
     * Delay in milliseconds before the stop confirmation closes itself: 1000 means one second.
     */
    private int SPLASH_DISPLAY_LENGTH = 1000;


    public AudioViewHolders(View itemView, Context context){
        super(itemView);

        itemView.setOnClickListener(this);

        tvTitle = (TextView) itemView.findViewById(R.id.tvTituloAudio_card);
        tvAutor = (TextView) itemView.findViewById(R.id.tvTiempoAudio_card);
        btnPlay = (ImageView) itemView.findViewById(R.id.play);

        // The play icon and the whole row run the same getMusic path.
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMusic();
            }
        });

        this.context = context;
    }

    private void play(){
        mediaPlayer.start();
    }

    private void stop(){
        mediaPlayer.stop();
        // After release the player cannot be started again, so the next playback gets a new one
        // from playSound.
        mediaPlayer.release();
    }

    @Override
    public void onClick(View view) {
        getMusic();
    }

    private void getMusic(){
        title = tvTitle.getText().toString();
        autor = tvAutor.getText().toString();

        // The adapter position indexes rawSound, so the row order must match the Recursos audio
        // arrays.
        playSound(Recursos.getRawSound(getPosition()));
    }

    private void playSound(int rawSound){

        // MediaPlayer.create returns an already prepared player, which is why start can follow
        // directly.
        mediaPlayer = MediaPlayer.create(context, rawSound);

        play();

        final SweetAlertDialog sd = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        sd.setTitleText(title);
        sd.setContentText(autor);
        sd.setConfirmText(context.getString(R.string.stop));
        sd.setCustomImage(R.drawable.music);
        // Neither the back key nor an outside touch closes the dialog. The confirm button is
        // therefore the way to reach stop() and release the player.
        sd.setCancelable(false);
        sd.setCanceledOnTouchOutside(false);
        sd.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(final SweetAlertDialog sweetAlertDialog) {
                stop();
                sweetAlertDialog.setTitleText(context.getString(R.string.stop)).setContentText(context.getString(R.string.sound_message))
                        .setConfirmText(context.getString(R.string.ok)).setConfirmClickListener(null)
                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

                runnable = new Runnable() {
                    @Override
                    public void run() {
                        sweetAlertDialog.dismiss();
                    }
                };

                handler = new Handler();
                handler.postDelayed(runnable, SPLASH_DISPLAY_LENGTH);


            }
        });
        sd.show();
    }
}
