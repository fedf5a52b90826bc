/*
 * Binds MainItem entries to main_list cells, showing each item's name and loading its photo with
 * Glide. The random field is adapter-wide state toggled on every bind, so image heights alternate
 * 300, 320, 300 in bind order rather than by position. A row rebound after scrolling can therefore
 * get a different height than before.
 */
package com.gmail.orlandroyd.ignacioagramonte.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gmail.orlandroyd.ignacioagramonte.R;
import com.gmail.orlandroyd.ignacioagramonte.model.MainItem;
import com.gmail.orlandroyd.ignacioagramonte.view_holders.MainViewHolders;

import java.util.List;

public class MainRecyclerViewAdapter extends RecyclerView.Adapter<MainViewHolders> {

    private List<MainItem> itemList;
    private Context context;
    /**
     * Not random: it flips between 0 and 1 each bind.
     */
    private int random = 0;

    public MainRecyclerViewAdapter(Context context, List<MainItem> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public MainViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_list, null);
        MainViewHolders rcv = new MainViewHolders(layoutView, context);
        return rcv;
    }

    @Override
    public void onBindViewHolder(MainViewHolders holder, int position) {
        holder.itemName.setText(itemList.get(position).getName());

        // The photo value is passed as an Integer so Glide loads it as a resource id, cross-fades
        // it in and caches all versions on disk.
        Glide.with(context).load(Integer.valueOf(itemList.get(position).getPhoto())).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.pic);

        if (this.random == 0) {
            // Heights are in pixels and are set on the view's existing layout params.
            holder.pic.getLayoutParams().height = 300;
            this.random = 1;
        } else {
            holder.pic.getLayoutParams().height = 320;
            this.random = 0;
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }
}
