/*
 * Holds the app's static content tables: photo drawable ids, section title lists, index-aligned
 * arrays for the audio and video lists, and lookup maps from a displayed title to a drawable or
 * raw resource id. View holders read these tables either by row position or by the exact text
 * shown in a row, so both list order and title spelling matter. The two map builders create a new
 * HashMap on each call. Because isValidRawImg, isValidRaw and getPosRaw each call a builder, every
 * lookup rebuilds its whole map.
 */
package com.gmail.orlandroyd.ignacioagramonte.util;

import com.gmail.orlandroyd.ignacioagramonte.R;

import java.util.HashMap;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and
 * works as a namespace.
 */
public abstract class Recursos {

    /**
     * Nine photo ids read by getPic, so valid positions are 0 to 8. The order of this list decides
     * which photo a position yields: position 3 gives R.drawable.agramonte003, while position 4
     * gives R.drawable.agramonte002.
     */
    public final static int[] pics = {

            R.drawable.agramonte001,
            R.drawable.agramonte004,
            R.drawable.agramonte005,
            R.drawable.agramonte003,
            R.drawable.agramonte002,
            R.drawable.agramonte011,
            R.drawable.agramonte009,
            R.drawable.agramonte010,
            R.drawable.agramonte000
    };

    //Contenido
    public final static String[] abogado = {
            "Sabatinas"
    };

    /**
     * Each string in these section lists is looked up in loadRaw by exact text. Every entry of
     * abogado through fuentes has a key there, so getPosRaw on any of them returns an id instead
     * of throwing.
     */
    public final static String[] amalia = {
            "Amalia Simoni Argilagos",
            "Epistolario"
    };

    public final static String[] politico = {
            "Acuerdo de Jobabo",
            "Reunión de Las Minas",
            "Decreto de Abolición de la Esclavitud",
            "Asamblea de Guáimaro"
    };

    public final static String[] militar = {
            "Arte Militar Cubano",
            "Alzamiento de Las Clavellinas",
            "¡Con la vergüenza!",
            "Combate de Ceja de Altagracia",
            "Combate de Sabana de Bayatabo",
            "Combate de Minas de Juan Rodríguez",
            "Combate de El Cercado",
            "Ataque a la ciudad de Puerto Príncipe",
            "Combate de San Ramón de Pacheco",
            "Rescate de Julio Sanguily",
            "Combate de El Salado",
            "Combate de Soledad de Pacheco",
            "Combate del Fuerte Molina y Cocal del Olimpo"
    };

    /**
     * Jimaguayú appears both here and in impronta, and both resolve through the single Jimaguayú
     * key in loadRaw.
     */
    public final static String[] caida = {
            "Jimaguayú"
    };

    public final static String[] impronta = {
            "Valoraciones",
            "Música",
            "Posesia",
            "Parque Agramonte",
            "Jimaguayú"
    };

    public final static String[] fuentes = {
            "Bibliográfica"
    };

    //Audio
    public final static String[] titulosAudio = {
            "El Mayor", "El Mayor", "El Mayor", "El Mito"
    };
    /**
     * Performer names, shown in the duration slot; must stay index-aligned with titulosAudio and
     * rawSound.
     */
    public final static String[] autoresAudio = {
            "Silvio Rodríguez", "Moneda Dura", "Miler DJ", "Antonio Batista"
    };

    /**
     * Raw audio ids by list position, read by getRawSound. Position 0 must be the Silvio Rodríguez
     * track so that it lines up with titulosAudio[0] and autoresAudio[0].
     */
    public  final static int[] rawSound = {
            R.raw.el_mayor_silvio, R.raw.el_mayor_moneda_dura, R.raw.el_mayor_miler_dj, R.raw.el_mito_antonio_batista
    };

    //Video
    public final static int[] thumnailVideo = {
            R.drawable.agramonte001, R.drawable.agramonte002, R.drawable.agramonte003,  R.drawable.agramonte004
    };

    /**
     * thumnailVideo, titulosVideo and duracionVideo each hold four entries and are read by
     * position. VideoViewHolders compares a row's shown title with titulosVideo[0] to [3], so
     * renaming an entry here changes which rows react to a click.
     */
    public final static String[] titulosVideo = {
            "Título 1", "Título 2", "Título 3", "Título 4"
    };

    public final static String[] duracionVideo = {
            "00:00:00", "00:00:00", "00:00:00", "00:00:00"
    };

    //Devuelve la imagen asociada a cada título
    public static HashMap<String, Integer> loadRawImg() {
        // Keys are exact, case-sensitive titles, which is why both Epistolario and epistolario are
        // entered. Several keys share one drawable: the four Amalia and Epistolario keys all give
        // agramonte019.
        HashMap<String, Integer> rawImg = new HashMap<>();
        rawImg.put("Amalia Simoni Argilagos", R.drawable.agramonte019);
        rawImg.put("Amalia", R.drawable.agramonte019);
        rawImg.put("Epistolario", R.drawable.agramonte019);
        rawImg.put("epistolario", R.drawable.agramonte019);
        rawImg.put("Combate de Minas de Juan Rodríguez", R.drawable.agramonte021);
        rawImg.put("Asamblea de Guáimaro", R.drawable.agramonte020);
        rawImg.put("Asamblea Constituyente", R.drawable.agramonte020);
        rawImg.put("Parque Agramonte", R.drawable.agramonte009);
        return rawImg;
    }

    public static boolean isValidRawImg(String TITLE) {
        HashMap<String, Integer> hmImg = loadRawImg();
        // No key here maps to null, so a null from get means the title is absent. Any title
        // outside the eight keys above yields false.
        if(hmImg.get(TITLE) == null){
            return false;
        }else {
            return true;
        }
    }

    //Indica si el título tiene un id raw asociado
    public static boolean isValidRaw(String TITLE) {
        HashMap<String, Integer> hmRaw = loadRaw();
        // The same presence test as isValidRawImg, but against loadRaw. For example, Biografía
        // gives true, while a title with a trailing space gives false.
        if(hmRaw.get(TITLE) == null){
            return false;
        }else {
            return true;
        }
    }

    //Se asigna la id del raw a cada title perteneciente a ese texto
    public static HashMap<String, Integer> loadRaw(){

        // Built fresh on every call, so a caller that modifies the returned map affects no other
        // lookup.
        HashMap<String, Integer> raw = new HashMap<>();

        raw.put("proclama", R.raw.proclama);
        raw.put("Biografía", R.raw.biografia);
        //Abogado
        raw.put("Sabatinas", R.raw.sabatina);
        // Matching is exact, so lower-case and punctuation variants get their own entries pointing
        // to the same raw id. Examples are sabatinas here and the trailing period in the abolition
        // decree key.
        raw.put("sabatinas", R.raw.sabatina);

        raw.put("Amalia Simoni Argilagos", R.raw.amalia);
        raw.put("Amalia", R.raw.amalia);
        raw.put("Epistolario", R.raw.epistolario);
        raw.put("epistolario", R.raw.epistolario);

        raw.put("Acuerdo de Jobabo", R.raw.acuerdo_de_jobabo);
        raw.put("acuerdo de Jobabo", R.raw.acuerdo_de_jobabo);
        raw.put("Reunión de Las Minas", R.raw.reunion_de_minas);
        raw.put("Decreto de Abolición de la Esclavitud", R.raw.decreto_abolicion_de_la_esclavitud);
        raw.put("Decreto de Abolición de la Esclavitud.", R.raw.decreto_abolicion_de_la_esclavitud);
        raw.put("Asamblea de Guáimaro", R.raw.asamblea_de_guaimaro);
        raw.put("Asamblea Constituyente", R.raw.asamblea_de_guaimaro);

        raw.put("Arte Militar Cubano", R.raw.arte_militar_cubano);
        raw.put("¡Con la vergüenza!", R.raw.con_la_verguenza);
        raw.put("Alzamiento de Las Clavellinas", R.raw.alzamiento_de_las_clavellinas);
        raw.put("Combate de Ceja de Altagracia", R.raw.ceja_de_altagracia);
        raw.put("Combate de Sabana de Bayatabo", R.raw.sabana_de_bayatabo);
        raw.put("combate de Sabana de Bayatabo", R.raw.sabana_de_bayatabo);
        raw.put("Combate de Minas de Juan Rodríguez", R.raw.minas_de_juan_rodriguez);
        raw.put("Combate de El Cercado", R.raw.cercado);
        raw.put("El Cercado", R.raw.cercado);
        raw.put("Ataque a la ciudad de Puerto Príncipe", R.raw.ataque_puerto_principe);
        raw.put("ataque a la ciudad de Puerto Príncipe", R.raw.ataque_puerto_principe);
        raw.put("Combate de San Ramón de Pacheco", R.raw.san_ramon_de_pacheco);
        raw.put("San Ramón de Pacheco", R.raw.san_ramon_de_pacheco);
        raw.put("Rescate de Julio Sanguily", R.raw.rescate_de_sanguily);
        raw.put("Rescate del brigadier Julio Sanguily Garritte", R.raw.rescate_de_sanguily);
        raw.put("Combate de El Salado", R.raw.el_salado);
        raw.put("El Salado", R.raw.el_salado);
        raw.put("Combate de Soledad de Pacheco", R.raw.soledad_de_pacheco);
        raw.put("Combate del Fuerte Molina y Cocal del Olimpo", R.raw.molina_y_cocal_del_olimpo);
        raw.put("Soledad de Pacheco Molina", R.raw.molina_y_cocal_del_olimpo);
        raw.put("Cocal del Olimpo", R.raw.molina_y_cocal_del_olimpo);

        raw.put("Jimaguayú", R.raw.obelisco_jimaguayu);

        raw.put("Valoraciones", R.raw.valoraciones);
        raw.put("Música", R.raw.musica);
        // A second put for Jimaguayú with the same id replaces the earlier entry with an identical
        // value, leaving the map size unchanged.
        raw.put("Jimaguayú", R.raw.obelisco_jimaguayu);
        raw.put("obelisco de Jimaguayú", R.raw.obelisco_jimaguayu);
        raw.put("Posesia", R.raw.poesia);
        raw.put("Parque Agramonte", R.raw.estatua_ecuestre_del_parque_ignacio_agramonte);

        raw.put("Bibliográfica", R.raw.fuentes);

        return raw;
    }

    public static int getPosRaw(String value){
        HashMap<String, Integer> raw = loadRaw();
        // The Integer from get is unboxed to int. For a title with no key, get returns null and
        // the unboxing throws NullPointerException. For titles not taken from the section arrays,
        // check isValidRaw first.
        return raw.get(value);
    }

    //Fotos
    public static int getPic(int intPIC){
        // There is no bounds check, so a position outside 0 to 8 throws
        // ArrayIndexOutOfBoundsException.
        return pics[intPIC];
    }

    //Sonidos
    public static int getRawSound(int pos){
        // Valid positions are 0 to 3. AudioViewHolders passes the row's adapter position here.
        return rawSound[pos];
    }
}
