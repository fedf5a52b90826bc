package com.gmail.orlandroyd.ignacioagramonte.model;

/**
 * One video of the multimedia section: thumbnail drawable id, title and duration.
 */
public class VideoItem {

    /**
     * Drawable resource id of the thumbnail.
     */
    private int imgID;
    private String titulo;
    /**
     * Kept as display text; it is never parsed.
     */
    private String duracion;

    public VideoItem(int imgID, String titulo, String duracion) {
        this.imgID = imgID;
        this.titulo = titulo;
        this.duracion = duracion;
    }

    public int getImgID() {
        return imgID;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getDuracion() {
        return duracion;
    }
}
