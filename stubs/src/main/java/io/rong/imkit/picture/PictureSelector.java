// Stand-in for RongCloud IMKit's media picker io.rong.imkit.picture.PictureSelector: hands on to the served
// PictureSelector (com.luck.picture.lib), whose fork the kit carried; the picked items come back in the
// activity's onActivityResult, read with obtainMultipleResult.
package io.rong.imkit.picture;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) { this.activity = activity; }

    public static PictureSelector create(Activity activity) { return new PictureSelector(activity); }

    public Model openGallery(int mimeType) {
        return new Model(com.luck.picture.lib.basic.PictureSelector.create(activity).openGallery(mimeType));
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return data == null ? new ArrayList<>() : com.luck.picture.lib.basic.PictureSelector.obtainSelectorList(data);
    }

    /** The picker's settings, under the kit's names. */
    public static final class Model {
        private final com.luck.picture.lib.basic.PictureSelectionModel model;

        Model(com.luck.picture.lib.basic.PictureSelectionModel model) { this.model = model; }

        public Model loadImageEngine(ImageEngine engine) { model.setImageEngine(engine); return this; }

        public Model setRequestedOrientation(int orientation) { model.setRequestedOrientation(orientation); return this; }

        /** Videos longer than this many seconds are not offered. */
        public Model videoDurationLimit(int seconds) { model.setFilterVideoMaxSecond(seconds); return this; }

        public Model maxSelectNum(int count) { model.setMaxSelectNum(count); return this; }

        public Model imageSpanCount(int count) { model.setImageSpanCount(count); return this; }

        public Model isGif(boolean gif) { model.isGif(gif); return this; }

        public void forResult(int requestCode) { model.forResult(requestCode); }
    }
}
