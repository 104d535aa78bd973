// Stand-in for RongCloud IMKit's io.rong.imkit.picture.config.PictureMimeType: what the picker offers (the served
// picker's own codes).
package io.rong.imkit.picture.config;

import com.luck.picture.lib.config.SelectMimeType;

public final class PictureMimeType {
    public static int ofAll() { return SelectMimeType.ofAll(); }

    public static int ofImage() { return SelectMimeType.ofImage(); }
}
