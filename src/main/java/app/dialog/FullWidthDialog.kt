/*
 * Builds a plain dialog from a layout and a theme, with a window that spans the full width, wraps
 * its content height and sits at the given gravity.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import androidx.annotation.LayoutRes

class FullWidthDialog(
    context: Context,
    @LayoutRes layoutId: Int,
    themeId: Int,
    gravity: Int
) : Dialog(context, themeId) {
    init {
        setContentView(layoutId)
        window!!.attributes = window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            this.gravity = gravity
        }
    }
}
