package com.gmail.orlandroyd.ignacioagramonte.model;

/**
 * One song of the multimedia section: its title and, in the duration slot, its performer.
 */
public class AudioItem {

    private String titulo;
    /**
     * Shown in the card's time view, as SectionTest checks.
     */
    private String autor;

    public AudioItem(String titulo, String autor) {
        this.titulo = titulo;
        this.autor = autor;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getAutor() {
        return autor;
    }
}
