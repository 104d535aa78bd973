// Replacement for HorizontalView (com.zlylib.horizontalviewlib.transform): changes an item by its distance
// from the centre (0 centred, -1/1 one item away).
package com.zlylib.horizontalviewlib.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
