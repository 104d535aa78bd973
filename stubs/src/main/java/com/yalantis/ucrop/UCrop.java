// Replacement for uCrop (com.yalantis.ucrop): image cropping. No crop screen is rebuilt: start() loads the
// source through the image engine, cuts the centred largest area of the requested aspect ratio (or keeps
// the whole image when none is set), writes it to the destination, and returns the result to the
// fragment as uCrop would (onActivityResult with the output Uri and size, or RESULT_CROP_ERROR).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private static final int MAX_SIZE = 2048;

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** dataSource lists the paths of the other selected images; one image is cropped per call. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        if (imageEngine == null) {
            deliver(fragment, requestCode, null, new IllegalStateException("no image engine"));
            return;
        }
        imageEngine.loadImage(activity, source, MAX_SIZE, MAX_SIZE, bitmap -> {
            if (bitmap == null) {
                deliver(fragment, requestCode, null, new IOException("cannot load " + source));
                return;
            }
            Bitmap cropped = centreCrop(bitmap, options.aspectX, options.aspectY);
            try (OutputStream out = activity.getContentResolver().openOutputStream(destination)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                deliver(fragment, requestCode, cropped, null);
            } catch (IOException | RuntimeException e) {
                deliver(fragment, requestCode, null, e);
            }
        });
    }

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

    @SuppressWarnings("deprecation")
    private void deliver(Fragment fragment, int requestCode, Bitmap result, Throwable error) {
        Intent data = new Intent();
        int resultCode;
        if (result != null) {
            resultCode = Activity.RESULT_OK;
            data.putExtra(EXTRA_OUTPUT_URI, destination)
                    .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, result.getWidth())
                    .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, result.getHeight());
        } else {
            resultCode = RESULT_ERROR;
            data.putExtra(EXTRA_ERROR, error);
        }
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, resultCode, data));
    }

    public static class Options {
        private float aspectX, aspectY;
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
