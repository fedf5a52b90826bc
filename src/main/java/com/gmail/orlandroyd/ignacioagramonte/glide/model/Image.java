/*
 * Pairs a title string with an int value, exposed through plain getters and setters. Implementing
 * Serializable lets instances be written with Java serialization.
 */
package com.gmail.orlandroyd.ignacioagramonte.glide.model;

import java.io.Serializable;

public class Image implements Serializable {

    private String title;
    private int dir;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDir() {
        return dir;
    }

    public void setDir(int dir) {
        this.dir = dir;
    }

    public Image(String title, int dir) {
        this.title = title;
        this.dir = dir;
    }
}
