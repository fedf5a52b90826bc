package com.gmail.orlandroyd.ignacioagramonte.model;

/**
 * One song of the multimedia section: its title and, in the duration slot, its performer.
 */
public class AudioItem {

    private String titulo;
    private String duracion;

    public AudioItem(String titulo, String duracion) {
        this.titulo = titulo;
        this.duracion = duracion;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getDuracion() {
        return duracion;
    }
}
