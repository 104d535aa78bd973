// Replacement for AndroidPicker's dialog module (com.github.gzuliyujiang.dialog): the app-wide dialog colours.
package com.github.gzuliyujiang.dialog;

public class DialogConfig {
    private static DialogColor dialogColor = new DialogColor();

    public static void setDialogColor(DialogColor color) {
        dialogColor = color;
    }
}
