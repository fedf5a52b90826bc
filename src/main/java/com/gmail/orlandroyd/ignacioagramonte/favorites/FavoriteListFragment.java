package com.gmail.orlandroyd.ignacioagramonte.favorites;

import android.content.Intent;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.gmail.orlandroyd.ignacioagramonte.activity.ViewActivity2;

import java.util.ArrayList;

/**
 * Lists the saved favourites by title; a tap opens that text. The list is read again each time
 * the fragment comes back to the front.
 */
public class FavoriteListFragment extends ListFragment {

    /**
     * Rebuilt on every resume, so a star added or removed in a text screen shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Product> favorites = new SharedPreference().getFavorites(getActivity());
        // Null means nothing was ever saved; the list then stays empty.
        if (favorites != null) {
            for (Product product : favorites) {
                titles.add(product.getName());
            }
        }
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, titles));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(getActivity(), ViewActivity2.class);
        // Only the title is passed; the text screen finds the text by it.
        intent.putExtra("TITLE", (String) l.getItemAtPosition(position));
        startActivity(intent);
    }
}
