// Replacement for uCrop (com.yalantis.ucrop): image cropping. No crop screen is rebuilt: start() loads each
// source through the image engine, cuts the centred largest area of the requested aspect ratio (or keeps
// the whole image when none is set), writes it as JPEG to the destination (several images: beside it),
// and returns the result to the fragment as uCrop would (onActivityResult, or RESULT_ERROR).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows no crop screen, unlike uCrop. Each source is loaded through the image engine at a
 * requested 2048 by 2048, centre-cropped to the aspect ratio, and written as JPEG at quality 90.
 * The results, or the first failure, are then posted to the fragment's onActivityResult.
 */
public class UCrop {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private static final int MAX_SIZE = 2048;

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    /** dataSource lists every selected image (path or Uri) when several are cropped in one go. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        List<Uri> sources = new ArrayList<>();
        if (dataSource != null && dataSource.size() > 1) {
            for (String s : dataSource) sources.add(s.contains("://") ? Uri.parse(s) : Uri.fromFile(new File(s)));
        } else {
            sources.add(source);
        }
        cropNext(activity, fragment, requestCode, sources, new ArrayList<>());
    }

    /** Crops sources one after another (the image engine answers asynchronously), then returns them all. */
    private void cropNext(Activity activity, Fragment fragment, int requestCode, List<Uri> sources, List<Object[]> done) {
        int i = done.size();
        if (i == sources.size()) {
            deliver(fragment, requestCode, done, null);
            return;
        }
        if (imageEngine == null) {
            deliver(fragment, requestCode, null, new IllegalStateException("no image engine"));
            return;
        }
        Uri out = sources.size() == 1 ? destination
                : Uri.fromFile(new File(new File(destination.getPath()).getParentFile(), "CROP_" + i + "_" + System.currentTimeMillis() + ".jpg"));
        imageEngine.loadImage(activity, sources.get(i), MAX_SIZE, MAX_SIZE, bitmap -> {
            if (bitmap == null) {
                deliver(fragment, requestCode, null, new IOException("cannot load " + sources.get(i)));
                return;
            }
            Bitmap cropped = centreCrop(bitmap, options.aspectX, options.aspectY);
            try (OutputStream os = "file".equals(out.getScheme())
                    ? new FileOutputStream(out.getPath()) : activity.getContentResolver().openOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            } catch (IOException | RuntimeException e) {
                deliver(fragment, requestCode, null, e);
                return;
            }
            done.add(new Object[]{out, cropped.getWidth(), cropped.getHeight()});
            cropNext(activity, fragment, requestCode, sources, done);
        });
    }

    /**
     * For a 2048 by 1536 bitmap at 1:1, the height 2048 is too tall, so the crop is a 1536 square
     * starting at x 256, y 0. A ratio with a zero or negative side returns the bitmap itself.
     */
    static Bitmap centreCrop(Bitmap b, float aspectX, float aspectY) {
        if (aspectX <= 0 || aspectY <= 0) return b;
        int w = b.getWidth(), h = b.getHeight();
        int cw = w, ch = Math.round(w * aspectY / aspectX);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * aspectX / aspectY);
        }
        return Bitmap.createBitmap(b, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    /** One image: the output Uri and size as extras; several: a JSON array of them under "output". */
    @SuppressWarnings("deprecation")
    private void deliver(Fragment fragment, int requestCode, List<Object[]> results, Throwable error) {
        Intent data = new Intent();
        int resultCode = Activity.RESULT_OK;
        if (results == null) {
            resultCode = RESULT_ERROR;
            data.putExtra(EXTRA_ERROR, error);
        } else if (results.size() == 1) {
            data.putExtra(EXTRA_OUTPUT_URI, (Uri) results.get(0)[0])
                    .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, (int) results.get(0)[1])
                    .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, (int) results.get(0)[2]);
        } else {
            JSONArray array = new JSONArray();
            try {
                for (Object[] r : results) {
                    array.put(new JSONObject().put("outPutPath", ((Uri) r[0]).getPath())
                            .put("imageWidth", r[1]).put("imageHeight", r[2]));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            data.putExtra(MediaStore.EXTRA_OUTPUT, array.toString());
        }
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
    }

    public static class Options {
        private float aspectX, aspectY;
        /**
         * These three are stored but change nothing here, as no crop screen is shown; in uCrop
         * they set how the crop screen behaves.
         */
        private boolean freeStyleCropEnabled, showCropFrame = true, showCropGrid = true;

        public void setFreeStyleCropEnabled(boolean enabled) {
            freeStyleCropEnabled = enabled;
        }

        public void setShowCropFrame(boolean show) {
            showCropFrame = show;
        }

        public void setShowCropGrid(boolean show) {
            showCropGrid = show;
        }

        public void withAspectRatio(float x, float y) {
            aspectX = x;
            aspectY = y;
        }
    }
}
