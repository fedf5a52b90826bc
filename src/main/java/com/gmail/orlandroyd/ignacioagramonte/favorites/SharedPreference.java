/*
 * Stores favourites as a single JSON string under one key. Each change reads the whole list, edits
 * it in memory and writes the whole list back.
 */
package com.gmail.orlandroyd.ignacioagramonte.favorites;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Keeps the favourites list as JSON in the app's SharedPreferences.
 */
public class SharedPreference {

    public static final String PREFS_NAME = "IGNACIO_AGRAMONTE";
    public static final String FAVORITES = "Product_Favorite";

    private void saveFavorites(Context context, ArrayList<Product> favorites) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk later, so a
        // following getFavorites already sees the change.
        settings.edit().putString(FAVORITES, new Gson().toJson(favorites)).apply();
    }

    public void addFavorite(Context context, Product product) {
        ArrayList<Product> favorites = getFavorites(context);
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        // There is no duplicate check, so adding the same product twice stores it twice.
        favorites.add(product);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, Product product) {
        ArrayList<Product> favorites = getFavorites(context);
        if (favorites != null) {
            // Matches by Product.equals, on both id and name, and removes only the first match.
            // With nothing saved, no key is created.
            favorites.remove(product);
            saveFavorites(context, favorites);
        }
    }

    /**
     * The saved list, or null when nothing was ever saved.
     */
    public ArrayList<Product> getFavorites(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A list saved empty still has the key and comes back as an empty list, not null.
        if (!settings.contains(FAVORITES)) {
            return null;
        }
        return new Gson().fromJson(settings.getString(FAVORITES, null),
                new TypeToken<ArrayList<Product>>() {
                }.getType());
    }
}
