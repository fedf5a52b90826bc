/*
 * Binds VideoItem entries to card_video_list cards, showing a thumbnail, a title and a duration
 * for each. The list is kept by reference, so count and content follow the caller's list. The
 * context goes to every VideoViewHolders created.
 */
package com.gmail.orlandroyd.ignacioagramonte.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gmail.orlandroyd.ignacioagramonte.R;
import com.gmail.orlandroyd.ignacioagramonte.model.VideoItem;
import com.gmail.orlandroyd.ignacioagramonte.view_holders.VideoViewHolders;

import java.util.List;

public class VideoRecyclerViewAdapter extends RecyclerView.Adapter<VideoViewHolders> {

    private List<VideoItem> itemList;
    private Context context;

    public VideoRecyclerViewAdapter(List<VideoItem> itemList, Context context) {
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public VideoViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the inflater does not apply the card root's layout_ attributes.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_video_list,
                null);
        VideoViewHolders rcv = new VideoViewHolders(layoutView, context);
        return rcv;
    }

    @Override
    public void onBindViewHolder(VideoViewHolders holder, int position) {
        // getImgID must be a drawable resource id; it is set synchronously on the thumbnail.
        holder.thumnail.setImageResource(itemList.get(position).getImgID());
        holder.tvTitle.setText(itemList.get(position).getTitulo());
        // getDuracion is shown as text unchanged, so any formatting comes from the item.
        holder.tvDuration.setText(itemList.get(position).getDuracion());
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }
}
