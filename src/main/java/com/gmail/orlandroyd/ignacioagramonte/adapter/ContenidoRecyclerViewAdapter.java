/*
 * Binds ContenidoItem entries to card_contenidos cards, setting only each item's title on the
 * holder's tvTitle. The list is kept by reference, so the count and content follow the caller's
 * list at bind time. The stored context is passed to every ContenidoViewHolders created.
 */
package com.gmail.orlandroyd.ignacioagramonte.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gmail.orlandroyd.ignacioagramonte.R;
import com.gmail.orlandroyd.ignacioagramonte.model.ContenidoItem;
import com.gmail.orlandroyd.ignacioagramonte.view_holders.ContenidoViewHolders;

import java.util.List;

public class ContenidoRecyclerViewAdapter extends RecyclerView.Adapter<ContenidoViewHolders> {

    private List<ContenidoItem> itemList;
    private Context context;

    public ContenidoRecyclerViewAdapter(List<ContenidoItem> itemList, Context context) {
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public ContenidoViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the card root's layout_ attributes are not applied by the inflater.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_contenidos,
                null);
        ContenidoViewHolders rcv = new ContenidoViewHolders(layoutView, context);
        return rcv;
    }

    @Override
    public void onBindViewHolder(ContenidoViewHolders holder, int position) {
        // Only the title is bound; other ContenidoItem fields are not shown.
        holder.tvTitle.setText(itemList.get(position).getTitulo());
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }
}
