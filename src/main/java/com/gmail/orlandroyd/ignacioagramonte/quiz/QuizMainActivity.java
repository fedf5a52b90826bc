/*
 * Runs a three-choice quiz from three parallel resource arrays: the questions, the options laid
 * out three per question, and the index of each right option. empezar resets the counters, and
 * mostrarPregunta draws either the current question or, once actual reaches the question count,
 * the score. Every answer click scores, advances and redraws. The play-again button restarts
 * through the same empezar.
 */
package com.gmail.orlandroyd.ignacioagramonte.quiz;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gmail.orlandroyd.ignacioagramonte.R;
import com.gmail.orlandroyd.ignacioagramonte.activity.MainActivity;

/**
 * Multiple-choice questions about Agramonte. Each question has three options in quiz_opciones
 * and the index of the right one in quiz_correctas; the score is shown after the last question.
 */
public class QuizMainActivity extends AppCompatActivity implements View.OnClickListener {

    private String[] preguntas;
    private String[] opciones;
    /**
     * One entry per question, each 0, 1 or 2: the index into botones of the right answer.
     */
    private int[] correctas;
    private Button[] botones;
    private TextView tvPregunta, tvPuntos;
    private Button btnOtraVez;
    /**
     * actual is the question being shown; aciertos counts right answers so far.
     */
    private int actual, aciertos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        preguntas = getResources().getStringArray(R.array.quiz_preguntas);
        opciones = getResources().getStringArray(R.array.quiz_opciones);
        correctas = getResources().getIntArray(R.array.quiz_correctas);
        tvPregunta = (TextView) findViewById(R.id.tvPregunta);
        tvPuntos = (TextView) findViewById(R.id.tvPuntos);
        btnOtraVez = (Button) findViewById(R.id.btnOtraVez);
        botones = new Button[]{(Button) findViewById(R.id.btnOpcion0),
                (Button) findViewById(R.id.btnOpcion1), (Button) findViewById(R.id.btnOpcion2)};
        for (Button boton : botones) {
            boton.setOnClickListener(this);
        }
        btnOtraVez.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                empezar();
            }
        });
        empezar();
    }

    private void empezar() {
        actual = 0;
        aciertos = 0;
        tvPuntos.setText("");
        btnOtraVez.setVisibility(View.GONE);
        mostrarPregunta();
    }

    private void mostrarPregunta() {
        // fin turns true only after the last answer, when actual equals the number of questions.
        boolean fin = actual == preguntas.length;
        for (int i = 0; i < botones.length; i++) {
            // Hiding the buttons at the end keeps onClick from running with actual past the last
            // question.
            botones[i].setVisibility(fin ? View.GONE : View.VISIBLE);
            if (!fin) {
                // Options are stored flat, three per question: question 2 reads opciones[6], [7]
                // and [8], so quiz_opciones needs three entries for every question.
                botones[i].setText(opciones[actual * botones.length + i]);
            }
        }
        if (fin) {
            tvPregunta.setText("");
            // Shows the right answers out of the total, for example 4 of 5.
            tvPuntos.setText(getString(R.string.quiz_puntos, aciertos, preguntas.length));
            btnOtraVez.setVisibility(View.VISIBLE);
        } else {
            tvPregunta.setText(preguntas[actual]);
        }
    }

    @Override
    public void onClick(View v) {
        // Compares the clicked view with the button at the right index, so scoring depends on
        // botones keeping the order 0, 1, 2.
        if (botones[correctas[actual]] == v) {
            aciertos++;
        }
        actual++;
        mostrarPregunta();
    }

    @Override
    public void onBackPressed() {
        finish();
        startActivity(new Intent(this, MainActivity.class),
                ActivityOptions.makeCustomAnimation(this, R.anim.right_in, R.anim.right_out).toBundle());
    }
}
