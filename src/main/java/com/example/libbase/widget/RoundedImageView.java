/*
 * Clips the drawn image to a rectangle with rounded corners through the view outline, using a
 * fixed corner radius.
 */
package com.example.libbase.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is clipped to rounded corners.
 */
public class RoundedImageView extends AppCompatImageView {
    /**
     * The radius is in dp, and the constructor converts it to pixels once.
     */
    private static final float CORNER_RADIUS_DP = 6f;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, on a screen with density 3 the radius is 6 × 3 = 18 px.
        final float radius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is read from the current width and height each time it is asked for,
                // so it follows size changes. setClipToOutline below makes drawing stay inside it.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
