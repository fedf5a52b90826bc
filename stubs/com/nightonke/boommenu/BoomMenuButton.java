// Stand-in for the boom menu library, which no registry here serves: only what the app calls.
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nightonke.boommenu.BoomButtons.HamButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A button that opens its ham buttons in a dialog; a tap on one closes the dialog and calls the
 * listener that its builder holds at that moment with the button's index. The number of pieces
 * comes from the layout attribute bmb_piecePlaceEnum.
 */
public class BoomMenuButton extends Button {

    private final PiecePlaceEnum piecePlaceEnum;
    private final List<HamButton.Builder> builders = new ArrayList<>();

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BoomMenuButton);
        piecePlaceEnum = PiecePlaceEnum.values()[a.getInt(R.styleable.BoomMenuButton_bmb_piecePlaceEnum, 0)];
        a.recycle();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boom();
            }
        });
    }

    public PiecePlaceEnum getPiecePlaceEnum() {
        return piecePlaceEnum;
    }

    public void addBuilder(HamButton.Builder builder) {
        builders.add(builder);
    }

    private void boom() {
        final Dialog dialog = new Dialog(getContext());
        LinearLayout pieces = new LinearLayout(getContext());
        pieces.setOrientation(LinearLayout.VERTICAL);
        // This stub shows every added builder, whatever the piece count, whereas the library
        // throws when the number of builders differs from the number of pieces that the
        // piece-place value sets.
        for (int i = 0; i < builders.size(); i++) {
            final HamButton.Builder builder = builders.get(i);
            final int index = i;
            LinearLayout ham = new LinearLayout(getContext());
            ham.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
            ham.setPadding(16, 16, 16, 16);
            ImageView image = new ImageView(getContext());
            image.setImageResource(builder.normalImageRes);
            ham.addView(image, 48, 48);
            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(24, 0, 0, 0);
            for (int res : new int[]{builder.normalTextRes, builder.subNormalTextRes}) {
                TextView text = new TextView(getContext());
                text.setTextColor(Color.WHITE);
                text.setText(res);
                texts.addView(text);
            }
            ham.addView(texts);
            ham.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (builder.listener != null) {
                        builder.listener.onBoomButtonClick(index);
                    }
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 8, 0, 8);
            pieces.addView(ham, params);
        }
        dialog.setContentView(pieces);
        dialog.show();
    }
}
