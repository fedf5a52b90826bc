package com.gmail.orlandroyd.ignacioagramonte.model;

/**
 * One text of a section; its title is also its key in Recursos.loadRaw.
 */
public class ContenidoItem {

    /**
     * Must be a title Recursos.isValidRaw accepts, or the text screen shows "Link no asignado".
     */
    private String titulo;

    public ContenidoItem(String titulo) {
        this.titulo = titulo;
    }

    public String getTitulo() {
        return titulo;
    }
}
