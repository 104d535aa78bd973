package common

import android.content.Context
import dialog.LoadingDialog

/** Factory of the base screens' progress dialog: creates and shows it. */
object ActivityStack {

    @JvmStatic
    fun create(context: Context?, message: String): LoadingDialog? {
        if (context == null) return null
        return LoadingDialog(context, message).apply { show() }
    }
}
