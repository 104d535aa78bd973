// Replacement for AndroidPicker's dialog module (com.github.gzuliyujiang.dialog): the button text colours
// of its dialogs.
package com.github.gzuliyujiang.dialog;

import android.graphics.Color;

public class DialogColor {
    private int cancelTextColor = Color.BLACK;
    private int okTextColor = Color.BLACK;

    public DialogColor cancelTextColor(int color) {
        cancelTextColor = color;
        return this;
    }

    public DialogColor okTextColor(int color) {
        okTextColor = color;
        return this;
    }
}
