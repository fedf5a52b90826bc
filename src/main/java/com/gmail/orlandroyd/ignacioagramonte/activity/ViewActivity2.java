/*
 * Shows one text resource, picked by the TITLE string passed in the launching intent, with an
 * optional header image, in-text search highlighting and a favorite toggle. onCreate sets up the
 * toolbar and creates the SharedPreference before calling init. init resolves TITLE through
 * Recursos to a raw resource id, builds the Product used for favorites, wires the search, favorite
 * and close listeners, then loads the text. Highlighting rewrites the TextView content, and
 * closing the search reloads the raw file to restore it. The isFavorite flag tracks whether the
 * stored favorites hold this product; the button and its Snackbar undo actions flip it.
 */
package com.gmail.orlandroyd.ignacioagramonte.activity;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gmail.orlandroyd.ignacioagramonte.R;
import com.gmail.orlandroyd.ignacioagramonte.favorites.Product;
import com.gmail.orlandroyd.ignacioagramonte.favorites.SharedPreference;
import com.gmail.orlandroyd.ignacioagramonte.util.Recursos;
import com.gmail.orlandroyd.ignacioagramonte.util.SDialog;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ViewActivity2 extends AppCompatActivity {

    private TextView txt;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private MaterialSearchView searchView;
    private Toolbar toolbar;
    private String TITLE;
    private ImageButton ico;
    private SharedPreference sharedPreference;
    public boolean isFavorite = false;
    private FloatingActionButton fabFavorite;
    private Product product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view2);
        // init calls toUpperCase on TITLE, so the intent must carry a "TITLE" extra or init throws
        // a NullPointerException.
        this.TITLE = this.getIntent().getStringExtra("TITLE");
        this.toolbar = (Toolbar) findViewById(R.id.toolbarView);
        setSupportActionBar(this.toolbar);
        // Created before init because init reads the stored favorites through it.
        this.sharedPreference = new SharedPreference();
        this.init();
    }

    private void init() {
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.CollapsingToolbarLayout);
        this.collapsingToolbarLayout.setTitle(TITLE.toUpperCase());
        this.ico = (ImageButton) findViewById(R.id.toolbarIco);
        this.txt = (TextView) findViewById(R.id.tvView);
        this.fabFavorite = (FloatingActionButton) findViewById(R.id.fabFav);

        // Titles unknown to Recursos get id 0. The favorites check below compares stored ids
        // against the raw id.
        if (Recursos.isValidRaw(this.TITLE)) {
            this.product = new Product(Recursos.getPosRaw(this.TITLE), this.TITLE);
        } else {
            this.product = new Product(0, this.TITLE);
        }

        this.searchView = (MaterialSearchView) findViewById(R.id.search_view2);
        // Raises the search overlay above its sibling views so it is not hidden by the collapsing
        // toolbar content.
        this.searchView.bringToFront();
        this.searchView.setHint(this.getString(R.string.buscar));

        /*Capturar texto cuando buscar es presionado*/
        this.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // toString drops any existing spans, so earlier formatting is lost. Every
                // occurrence of query is wrapped in a red font tag and the text is parsed as HTML
                // again. For example, "paz" in "la paz y paz" gives two red spans.
                String fullText = txt.getText().toString();
                if (fullText.contains(query)) {

                    String highlighted = "<font color='red'>" + query + "</font>";
                    fullText = fullText.replace(query, highlighted);
                    txt.setText(Html.fromHtml(fullText));
                } else {
                    Toast.makeText(ViewActivity2.this, getString(R.string.msj_searh), Toast.LENGTH_SHORT).show();
                }
                // Returning true marks the submit as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the search view's default handling.
                return false;
            }
        });

        /*Capturar cuando el buscador se cierra*/
        this.searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {
                /*Cuando buscar se cierre quitemos el color que se puso en el
                texto que se encontró*/
                if (Recursos.isValidRaw(TITLE)) {
                    // Reloading the raw file is what clears the red highlight. For unknown titles
                    // nothing is reloaded.
                    loadTxt(Recursos.getPosRaw(TITLE));
                }
            }
        });

        /**
         * Proceso para proveer funcionalidad de favoritos
         */

        if (this.sharedPreference.getFavorites(this.getApplicationContext()) != null) {
            ArrayList<Product> favorites = this.sharedPreference.getFavorites(this.getApplicationContext());
            for (int i = 0; i < favorites.size(); i++) {
                if (Recursos.isValidRaw(this.TITLE) && favorites.get(i).getId() == Recursos.getPosRaw(this.TITLE)) {
                    fabFavorite.setImageResource(R.mipmap.ic_star_full);
                    isFavorite = true;
                }
            }
        }
        this.fabFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Each branch updates the icon and the stored favorites at once. The Snackbar's
                // undo action reverses both later and restores the flag.
                if (!isFavorite) {
                    fabFavorite.setImageResource(R.mipmap.ic_star_full);
                    sharedPreference.addFavorite(getApplicationContext(), product);
                    Snackbar.make(view, getResources().getString(R.string.add_favr), Snackbar.LENGTH_LONG)
                            .setActionTextColor(getResources().getColor(R.color.snackbar_action))
                            .setAction(getString(R.string.deshacer), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    fabFavorite.setImageResource(R.mipmap.ic_star_border);
                                    sharedPreference.removeFavorite(getApplicationContext(), product);
                                    isFavorite = false;
                                }
                            }).show();
                    // Set after show() because the undo listener only runs when tapped. Its
                    // assignment then overrides this one.
                    isFavorite = true;
                } else {
                    fabFavorite.setImageResource(R.mipmap.ic_star_border);
                    sharedPreference.removeFavorite(getApplicationContext(), product);
                    Snackbar.make(view, getResources().getString(R.string.remove_favr), Snackbar.LENGTH_LONG)
                            .setActionTextColor(getResources().getColor(R.color.snackbar_action))
                            .setAction(getString(R.string.deshacer), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    fabFavorite.setImageResource(R.mipmap.ic_star_full);
                                    sharedPreference.addFavorite(getApplicationContext(), product);
                                    isFavorite = true;
                                }
                            }).show();
                    isFavorite = false;
                }
            }
        });

        this.ico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the toolbar icon closes the screen the same way back does.
                animation();
            }
        });
        /*Si nos envian un titulo válido entonces busquemos el archivo en raw
         y el id por el cual  se asoció en el listado de recursos*/
        if (Recursos.isValidRaw(this.TITLE)) {
            // Text loads only for known titles. The header image also needs an entry in Recursos'
            // image map, keyed by TITLE.
            this.loadTxt(Recursos.getPosRaw(this.TITLE));
            //Consultar si la imagen existe en el listado
            //Si si entonces mostrarla
            if (Recursos.isValidRawImg(this.TITLE)) {
                ImageView img = (ImageView) findViewById(R.id.image);
                img.setImageResource(Recursos.loadRawImg().get(this.TITLE));
            }
        } else {
            Toast.makeText(this, "Link no asignado ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * pos is a raw resource id from Recursos.getPosRaw. Lines are joined with "\n" and the whole
     * text is parsed as HTML, so plain newlines collapse to spaces unless the file uses markup.
     * Any exception, such as a missing resource, is shown in a Toast.
     */
    private void loadTxt(int pos) {

        String TEXTO = "";
        //Obtener acceso al contenido del recurso raw
        try {
            InputStream fraw =
                    this.getResources().openRawResource(pos);
            BufferedReader brin =
                    new BufferedReader(new InputStreamReader(fraw));
            String linea = "";
            while ((linea = brin.readLine()) != null) {
                TEXTO += linea + "\n";
            }
            fraw.close();
            txt.setVisibility(View.VISIBLE);

            txt.setText(Html.fromHtml(TEXTO));
        } catch (Exception ex) {
            Toast.makeText(this, "No se pudo abrir el archivo: " +
                    ex.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search, which triggers the reload above. Only a second back
        // leaves the screen.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            this.animation();
        }
    }

    /**
     * overridePendingTransition must follow finish so the exit plays right_in/right_out.
     */
    private void animation() {
        this.finish();
        overridePendingTransition(R.anim.right_in,
                R.anim.right_out);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_view_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Linking the menu item lets the toolbar action open the search view.
        searchView.setMenuItem(item);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the about item is handled here; every other item goes to the superclass.
        boolean handled = true;
        if (item.getItemId() == R.id.action_acerca) {
            SDialog.showAlertAcerca(this);
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
