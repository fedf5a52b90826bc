package com.gmail.orlandroyd.ignacioagramonte.model;

/**
 * One cell of the home grid: a section name and its drawable id.
 */
public class MainItem {

    private String name;
    /**
     * A drawable resource id, not a position.
     */
    private int photo;

    public MainItem(String name, int photo) {
        this.name = name;
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public int getPhoto() {
        return photo;
    }
}
