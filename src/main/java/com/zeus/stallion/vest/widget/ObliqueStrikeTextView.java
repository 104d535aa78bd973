/*
 * A TextView that draws a 2-pixel diagonal line over its text, from (0, 2) to (width, height - 4).
 * The line starts in the transparent color resource, so it stays invisible until setDividerColor
 * is called.
 */
package com.zeus.stallion.vest.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zeus.stallion.vest.R;

public class ObliqueStrikeTextView extends TextView {
    public int dividerColor;
    public Paint dividerPaint;

    public ObliqueStrikeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaint(context);
    }

    public final void initPaint(Context context) {
        // Using the transparent resource as the starting color keeps the line hidden by default.
        dividerColor = context.getResources().getColor(R.color.transparent);
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStrokeWidth(2.0f);
    }

    @Override // android.widget.TextView, android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line is drawn after super.onDraw, so it sits on top of the text.
        canvas.drawLine(0.0f, 2.0f, (float) getWidth(), (float) (getHeight() - 4), dividerPaint);
    }

    /**
     * A new paint is built with the same 2-pixel stroke, and invalidate asks for a redraw so the
     * new color appears.
     */
    public void setDividerColor(int color) {
        this.dividerColor = color;
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(this.dividerColor);
        this.dividerPaint.setStrokeWidth(2.0f);
        invalidate();
    }
}
