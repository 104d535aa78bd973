package com.zeus.stallion.vest.manager

import android.content.Context
import android.view.Gravity
import app.dialog.FullWidthDialog

/**
 * Makes and shows a full-width dialog (app.dialog.FullWidthDialog) from a layout at the given
 * gravity; callers look its views up with findViewById and close it with dismiss.
 */
class DialogManager private constructor() {

    companion object {
        @JvmField
        val instance = DialogManager()

        @JvmStatic
        fun getInstance(): DialogManager = instance

        fun instance(): DialogManager = instance
    }

    fun createDialog(context: Context, layoutId: Int, gravity: Int = Gravity.CENTER): FullWidthDialog =
        FullWidthDialog(context, layoutId, 0, gravity).apply { show() }

    fun showBottomDialog(context: Context, layoutId: Int, gravity: Int = Gravity.BOTTOM) =
        createDialog(context, layoutId, gravity)

    fun createBottomCancelDialog(context: Context, layoutId: Int, gravity: Int = Gravity.BOTTOM) =
        createDialog(context, layoutId, gravity)

    fun showCenterPop(context: Context, layoutId: Int, gravity: Int = Gravity.CENTER) =
        createDialog(context, layoutId, gravity)
}
