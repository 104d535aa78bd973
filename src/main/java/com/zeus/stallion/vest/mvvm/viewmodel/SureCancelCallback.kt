/*
 * Dialog listener whose confirm starts a call to toUid from the stored activity; cancel does
 * nothing.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import androidx.fragment.app.FragmentActivity
import com.zeus.stallion.vest.utils.RongIMUtils
import app.util.ConfirmListener

class SureCancelCallback(private val activity:FragmentActivity, private val toUid:String):ConfirmListener {
    override fun sure() {
        RongIMUtils.startCall(activity,toUid,false)
    }

    override fun cancel() {

    }

}
