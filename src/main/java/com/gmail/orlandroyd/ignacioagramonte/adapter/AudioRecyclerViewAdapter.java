/*
 * Binds a list of AudioItem entries to card_audio_list cards, showing each item's title and
 * author. The adapter keeps the list by reference, so the item count and bound content follow
 * whatever the list holds when RecyclerView asks. The stored context is handed to every
 * AudioViewHolders it creates, and the holder exposes the tvTitle and tvAutor views filled on
 * bind.
 */
package com.gmail.orlandroyd.ignacioagramonte.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gmail.orlandroyd.ignacioagramonte.R;
import com.gmail.orlandroyd.ignacioagramonte.model.AudioItem;
import com.gmail.orlandroyd.ignacioagramonte.view_holders.AudioViewHolders;

import java.util.List;

public class AudioRecyclerViewAdapter extends RecyclerView.Adapter<AudioViewHolders> {

    private List<AudioItem> itemList;
    private Context context;

    public AudioRecyclerViewAdapter(List<AudioItem> itemList, Context context) {
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public AudioViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the inflater ignores the card root's layout_ attributes.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_audio_list,
                null);
        AudioViewHolders rcv = new AudioViewHolders(layoutView, context);
        return rcv;
    }

    @Override
    public void onBindViewHolder(AudioViewHolders holder, int position) {
        // position indexes itemList directly; RecyclerView keeps it below getItemCount.
        holder.tvTitle.setText(itemList.get(position).getTitulo());
        holder.tvAutor.setText(itemList.get(position).getAutor());
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }
}
