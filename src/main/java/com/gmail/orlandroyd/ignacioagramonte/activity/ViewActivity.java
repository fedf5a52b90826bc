/*
 * Shows one section chosen by the PIC extra: a header picture, then either a list of text titles
 * from the matching Recursos array or, for section 7, a song list and a video list. Each branch
 * builds its model items from parallel Recursos arrays and hands them to its own RecyclerView
 * adapter. The TITLE extra becomes the screen title, and back returns to a new home screen.
 */
package com.gmail.orlandroyd.ignacioagramonte.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.gmail.orlandroyd.ignacioagramonte.R;
import com.gmail.orlandroyd.ignacioagramonte.adapter.AudioRecyclerViewAdapter;
import com.gmail.orlandroyd.ignacioagramonte.adapter.ContenidoRecyclerViewAdapter;
import com.gmail.orlandroyd.ignacioagramonte.adapter.VideoRecyclerViewAdapter;
import com.gmail.orlandroyd.ignacioagramonte.model.AudioItem;
import com.gmail.orlandroyd.ignacioagramonte.model.ContenidoItem;
import com.gmail.orlandroyd.ignacioagramonte.model.VideoItem;
import com.gmail.orlandroyd.ignacioagramonte.util.Recursos;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the home grid, chosen by the "PIC" extra: its picture and its list of texts, or,
 * for the multimedia section, its songs and videos.
 */
public class ViewActivity extends AppCompatActivity {

    /**
     * The one section index that shows media instead of texts.
     */
    private static final int MULTIMEDIA = 7;
    /**
     * Indexed by the PIC value, so entry i belongs to section i for 0 through 6; the order must
     * follow the section numbers sent in PIC.
     */
    private static final String[][] contenidos = {Recursos.abogado, Recursos.amalia,
            Recursos.politico, Recursos.militar, Recursos.caida, Recursos.impronta, Recursos.fuentes};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        // A missing extra falls back to section 0. Only 0 through 7 are handled: a higher value
        // would index past contenidos.
        int pic = getIntent().getIntExtra("PIC", 0);
        setTitle(getIntent().getStringExtra("TITLE"));
        ((ImageView) findViewById(R.id.imgHeader)).setImageResource(Recursos.getPic(pic));

        RecyclerView lista = (RecyclerView) findViewById(R.id.rvLista);
        lista.setLayoutManager(new LinearLayoutManager(this));
        if (pic == MULTIMEDIA) {
            List<AudioItem> audios = new ArrayList<>();
            // autoresAudio must be at least as long as titulosAudio, since both are read at the
            // same index.
            for (int i = 0; i < Recursos.titulosAudio.length; i++) {
                audios.add(new AudioItem(Recursos.titulosAudio[i], Recursos.autoresAudio[i]));
            }
            lista.setAdapter(new AudioRecyclerViewAdapter(audios, this));

            List<VideoItem> videos = new ArrayList<>();
            for (int i = 0; i < Recursos.titulosVideo.length; i++) {
                // thumnailVideo and duracionVideo are read at the same index as the title, so both
                // must cover every title.
                videos.add(new VideoItem(Recursos.thumnailVideo[i], Recursos.titulosVideo[i],
                        Recursos.duracionVideo[i]));
            }
            RecyclerView listaVideos = (RecyclerView) findViewById(R.id.rvVideos);
            // The video list is made visible only on this branch; for text sections it keeps the
            // visibility its layout gives it.
            listaVideos.setVisibility(View.VISIBLE);
            listaVideos.setLayoutManager(new LinearLayoutManager(this));
            listaVideos.setAdapter(new VideoRecyclerViewAdapter(videos, this));
        } else {
            List<ContenidoItem> textos = new ArrayList<>();
            // Each title becomes one row in array order; for example, PIC 3 lists
            // Recursos.militar.
            for (String titulo : contenidos[pic]) {
                textos.add(new ContenidoItem(titulo));
            }
            lista.setAdapter(new ContenidoRecyclerViewAdapter(textos, this));
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves for a fresh home screen with the slide animation rather than going back through
        // the task.
        finish();
        startActivity(new Intent(this, MainActivity.class),
                ActivityOptions.makeCustomAnimation(this, R.anim.right_in, R.anim.right_out).toBundle());
    }
}
