// Stand-in for RongCloud IMKit's Glide image engine: loads the media picker's pictures with Glide (served).
package io.rong.imkit;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

public class GlideKitImageEngine implements ImageEngine {
    @Override
    public void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    @Override
    public void loadImage(Context context, ImageView view, String url, int maxWidth, int maxHeight) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(view);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView view) {
        Glide.with(context).asBitmap().load(url).centerCrop().into(view);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).centerCrop().into(view);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
