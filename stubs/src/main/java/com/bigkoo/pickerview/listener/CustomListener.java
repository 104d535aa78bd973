// Replacement for Android-PickerView (com.bigkoo.pickerview.listener): binds the caller's own title bar.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
