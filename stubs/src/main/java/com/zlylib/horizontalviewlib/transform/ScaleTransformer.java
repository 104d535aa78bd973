// Replacement for HorizontalView (com.zlylib.horizontalviewlib.transform): shrinks items away from the
// centre, down to minScale one item away.
package com.zlylib.horizontalviewlib.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private float minScale = 0.8f;

    @Override
    public void transformItem(View item, float position) {
        float closeness = 1f - Math.min(Math.abs(position), 1f);
        // The scale at the centre is fixed at 1 here; the library's Builder can also set a
        // maximum.
        float scale = minScale + (1f - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
