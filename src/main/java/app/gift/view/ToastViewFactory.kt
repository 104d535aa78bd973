/*
 * Builds the default toast view: a TextView with the platform message id, centered translucent
 * white text, and padding on a rounded translucent black background with elevation. Each visual
 * value comes from its own method and is converted from sp or dp to pixels against the given
 * context's display metrics, and create reads them once per view. The class is open, but its
 * getters are final by Kotlin's default, so a subclass can only override create.
 */
package app.gift.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.toast.ViewFactory

open class ToastViewFactory : ViewFactory<View> {

    override fun create(context: Context): View {
        return TextView(context).apply {
            // Gives the text view the platform message id, android.R.id.message, so it can be
            // looked up by that id.
            id = android.R.id.message
            gravity = this@ToastViewFactory.getGravity()
            setTextColor(getTextColor())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSizePx(context))

            val hPadding = getHorizontalPadding(context)
            val vPadding = getVerticalPadding(context)
            setPaddingRelative(hPadding, vPadding, hPadding, vPadding)

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            background = createBackground(context)
            z = getElevation(context)
        }
    }

    /**
     * 文本颜色（半透明白）
     */
    fun getTextColor(): Int {
        // Alpha 0xEE is 238 of 255, about 93% opaque; the Long literal needs toInt to become a
        // signed ARGB Int.
        return 0xEEFFFFFF.toInt()
    }

    /**
     * 文本大小（14sp）
     */
    fun getTextSizePx(context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            14f,
            context.resources.displayMetrics
        )
    }

    /**
     * 对齐方式（居中）
     */
    fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 水平内边距（24dp）
     */
    fun getHorizontalPadding(context: Context): Int {
        // At density 2.0, 24dp becomes 48px; toInt truncates any fraction on other densities.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * 垂直内边距（16dp）
     */
    fun getVerticalPadding(context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * 背景（黑色半透明 + 圆角）
     */
    fun createBackground(context: Context): Drawable {
        return GradientDrawable().apply {
            // Alpha 0xB3 is 179 of 255, so the black is about 70% opaque.
            setColor(0xB3000000.toInt())
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,  // 圆角 10dp
                context.resources.displayMetrics
            )
        }
    }

    /**
     * 阴影高度（3dp）
     */
    fun getElevation(context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f,
            context.resources.displayMetrics
        )
    }
}
