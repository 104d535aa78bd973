/*
 * A tab label view that reads its text from its XML attributes and inflates its layout. setSelect
 * switches between a selected style (white bold text and one background) and an unselected style
 * (a fixed text color, normal weight and another background).
 */
package com.zeus.stallion.vest.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.zeus.stallion.vest.R;

import com.zeus.stallion.vest.R.styleable;

public class MyTabItem extends FrameLayout {

    public TextView nameText;
    public FrameLayout rootLayout;

    public MyTabItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public final void initView(Context context, AttributeSet attributeSet) {
        // The label is the first attribute of styleable.MyTabItem; it is null when that attribute
        // is not set.
        android.content.res.TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, styleable.MyTabItem);
        String content = typedArray.getString(0);
        // The label string was already copied out, so the TypedArray can be returned before the
        // layout is inflated.
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.my_tab_item_view, this);
        nameText = findViewById(R.id.tv_name);
        rootLayout = findViewById(R.id.root);
        // When the attribute is absent the label is null, and the TextView shows empty text.
        nameText.setText(content);
    }

    /**
     * Both branches set the color, the weight and the background, so calls can alternate in any
     * order without leaving a leftover style. Bold is faked on the paint, not through a typeface.
     */
    public void setSelect(boolean isSelect) {
        if (isSelect) {
            nameText.setTextColor(ColorUtils.getColor(R.color.white));
            TextPaint paint = nameText.getPaint();
            paint.setFakeBoldText(true);
            rootLayout.setBackgroundResource(R.mipmap.bg_tab_item_able);
        } else {
            nameText.setTextColor(Color.parseColor("#B20F95"));
            TextPaint paint = nameText.getPaint();
            paint.setFakeBoldText(false);
            rootLayout.setBackgroundResource(R.drawable.tab_item_enable);
        }
    }
}
