package dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Progress dialog of the base screens: a spinner with an optional message, not cancellable by
 * touching outside. Made and shown by common.ActivityStack.create.
 */
class LoadingDialog(context: Context, message: String) : Dialog(context) {

    init {
        setCanceledOnTouchOutside(false)
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(context))
            if (message.isNotEmpty()) addView(TextView(context).apply { text = message })
        })
    }
}
