/*
 * Binds a TapTarget to an on-screen view. prepare waits for layout, then fills the inherited
 * targetBounds and targetSnapshot fields before running the caller's callback.
 */
package app.spotlight;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewTapTarget extends TapTarget {
    public final View targetView;

    public ViewTapTarget(View targetView, CharSequence title, CharSequence description) {
        super(title, description);
        if (targetView == null) {
            throw new IllegalArgumentException("Given null view to target");
        }
        this.targetView = targetView;

    }

    @Override
    public void prepare(final Runnable runnable) {
        ViewUtils.runWhenLaidOut(targetView, new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                targetView.getLocationOnScreen(location);
                // Bounds are in screen coordinates; a view at location (100, 200) sized 50 by 40
                // gives Rect(100, 200, 150, 240).
                targetBounds = new Rect(
                        location[0],
                        location[1],
                        location[0] + targetView.getWidth(),
                        location[1] + targetView.getHeight()
                );

                // The snapshot is taken only once, while bounds are recomputed on every prepare.
                // The size test matters because the layout callback can fire while the view still
                // has zero width or height, and Bitmap.createBitmap rejects zero sizes.
                if (targetSnapshot == null && targetView.getWidth() > 0 && targetView.getHeight() > 0) {
                    Bitmap bitmap = Bitmap.createBitmap(targetView.getWidth(),
                            targetView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    targetView.draw(canvas);
                    targetSnapshot = new BitmapDrawable(
                            targetView.getContext().getResources(), bitmap
                    );
                    Drawable drawable = targetSnapshot;
                    drawable.setBounds(0, 0,
                            drawable.getIntrinsicWidth(),
                            targetSnapshot.getIntrinsicHeight()
                    );
                }

                // Runs after bounds are set, so getTargetBounds no longer throws inside the
                // callback.
                runnable.run();
            }
        });
    }

}
