/*
 * Builds and shows modal dialogs over whatever activity ActivityUtils reports as the top one. Each
 * dialog is a new CustomDialog whose layout is filled in by an OnBindView callback when it binds
 * its view. Buttons first call the caller's ConfirmListener and then dismiss, so the listener runs
 * while the dialog is still on screen. Most functions show the dialog at once, but
 * showOneVerticalCommonDialogDelay hands the unshown dialog to TaskManger instead. The short
 * functions at the end only forward to these builders with fixed or default arguments.
 */
package com.zeus.stallion.vest.utils

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.config.UrlConfig
import task.DialogTask
import app.ui.PermissionRequester
import app.util.AppRouter
import app.util.ConfirmListener
import app.util.UserStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.utils.dialog_task.TaskManger

/**
 * Keeps no fields, so every call builds and shows a separate dialog and nothing links one call to
 * another.
 */
object DialogUtil {


    /**
     * Binding is done by the named UnCertificationDialogBind class. The dialog is cancelable and
     * uses the same mask color as every other dialog in this object.
     */
    fun showUnCertificationDialog() {
        CustomDialog.build()
            .setCustomView(UnCertificationDialogBind())
            .setCancelable(true)
            .setMaskColor(Color.parseColor("#73000000"))
            .show(ActivityUtils.getTopActivity())
    }

    /**
     * Uses fixed texts and omits cancelAble, so showTowCommonDialog's default of false applies.
     * The user answers through the two buttons, which reach listener.sure() or listener.cancel().
     */
    fun showUnBindAccountDialog(listener: ConfirmListener) {
        showTowCommonDialog(
            "未绑定账户",
            "当前账号未绑定提现账户，是否前往绑定",
            "取消", "去绑定",
            listener
        )
    }

    /**
     * showIDStatusDialog calls this when the stored phone-bind flag reads 0, and passes a listener
     * whose sure() routes to phone binding.
     */
    fun showUnBindPhoneDialog(listener: ConfirmListener) {
        showTowCommonDialog(
            "未绑定手机",
            "当前账号未绑定手机号码，是否前往绑定",
            "取消", "去绑定",
            listener
        )
    }


    /**
     * Any of the three texts may be null. For example, if content is null or empty, tv_content
     * keeps its layout text, while a non-empty cancelText replaces the cancel label.
     */
    fun showHangUpCallDialog(
        listener: ConfirmListener,
        content: String?,
        cancelText: String?,
        confirmText: String?
    ) {
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_hangup_call_pair) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    var tvContent = v.findViewById<TextView>(R.id.tv_content)
                    // Each text is replaced only when ObjectUtils.isNotEmpty accepts the value;
                    // otherwise the text set in the layout stays.
                    if (ObjectUtils.isNotEmpty(content)) {
                        tvContent.text = content
                    }
                    var tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    if (ObjectUtils.isNotEmpty(cancelText)) {
                        tvCancel.text = cancelText
                    }
                    // The listener is called before dismiss, so a callback that checks the dialog
                    // still finds it showing.
                    tvCancel.onClick {
                        listener.cancel()
                        dialog.dismiss()
                    }
                    var tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                    if (ObjectUtils.isNotEmpty(confirmText)) {
                        tvConfirm.text = confirmText
                    }
                    tvConfirm.onClick {
                        listener.sure()
                        dialog.dismiss()
                    }
                }
            })
            .setCancelable(true)
            .setMaskColor(Color.parseColor("#73000000"))
            .show(ActivityUtils.getTopActivity())
    }

    /**
     * Shares the dialog_un_certification layout with UnCertificationDialogBind but sets its own
     * texts and a different next-step flow. Because of that, the layout's default texts are never
     * seen here.
     */
    fun showIDStatusDialog() {
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_un_certification) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    var tvTitle = v.findViewById<TextView>(R.id.tv_title)
                    var tvDesc = v.findViewById<TextView>(R.id.tv_desc)
                    var tvNext = v.findViewById<TextView>(R.id.tv_next)
                    val ivClose = v.findViewById<ImageView>(R.id.iv_close)
                    ivClose.onClick {
                        dialog.dismiss()
                    }
                    tvNext.text = "实名认证"
                    tvTitle.text = "实名认证"
                    tvDesc.text = "未通过实名认证，部分功能将会限制使用"
                    tvNext.onClick {
                        // The default argument of 0 means a missing key counts the same as a
                        // stored 0, so a fresh install with no saved value takes the phone-binding
                        // branch.
                        if(SPStaticUtils.getInt(UserStore.bindPhoneKey, 0) == 0){
                            // This branch does not dismiss the outer dialog. The phone-binding
                            // dialog opens on top of it, and cancelling that one does nothing.
                            showUnBindPhoneDialog(object :ConfirmListener{
                                override fun sure() {
                                    AppRouter.toBindPhone()
                                }

                                override fun cancel() {
                                }

                            })
                        }else{
                            // The web page opens and this dialog closes only on grant. On denial
                            // both callbacks are empty, so the dialog stays open and the user can
                            // tap again.
                            PermissionRequester.requestCamera(ActivityUtils.getTopActivity(), object : PermissionRequester.PermissionCallback {
                                override fun onPermissionGranted() {
                                    AppRouter.openWeb(UrlConfig.faceH5Url)
                                    dialog.dismiss()
                                }

                                override fun onPermissionDenied() {
                                }
                            })
                        }

                    }
                }
            })
            .setCancelable(true)
            .setMaskColor(Color.parseColor("#73000000"))
            .show(ActivityUtils.getTopActivity())
    }

    /**
     * title and confirmText are nullable, and the default applies only when the argument is left
     * out. The elvis in onBind covers an explicit null, so title = null still shows "温馨提示". There
     * is no cancel button, so listener.cancel() is never called from this dialog.
     */
    fun showOneCommonDialog(
        title: String? = "温馨提示",
        content: String,
        confirmText: String? = "确定",
        listener: ConfirmListener,
        cancelAble: Boolean = false,
    ) {
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_one_common) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                    val tvContent = v.findViewById<TextView>(R.id.tv_content)
                    val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                    tvTitle.text = title ?: "温馨提示"
                    tvContent.text = content
                    tvConfirm.text = confirmText ?: "确定"
                    tvConfirm.onClick {
                        listener.sure()
                        dialog.dismiss()
                    }
                }
            })
            .setCancelable(cancelAble)
            .setMaskColor(Color.parseColor("#73000000"))
            .show(ActivityUtils.getTopActivity())

    }

    /**
     * Builds the dialog without calling show. The dialog is queued as a DialogTask, so when it
     * appears depends on TaskManger, not on this call.
     */
    fun showOneVerticalCommonDialogDelay(
        title: String = "温馨提示",
        content: String,
        confirmText: String = "确定",
        listener: ConfirmListener,
        cancelAble: Boolean = false,
    ) {
        // Inside onBind, the callback's dialog parameter shadows this local, so the button
        // dismisses the instance that was bound.
        var dialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_one_common_vertical) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                    val tvContent = v.findViewById<TextView>(R.id.tv_content)
                    val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                    tvTitle.text = title
                    tvContent.text = content
                    tvConfirm.text = confirmText
                    tvConfirm.onClick {
                        listener.sure()
                        dialog.dismiss()
                    }
                }
            })
            .setCancelable(cancelAble)
            .setMaskColor(Color.parseColor("#73000000"))

        // If this runs at time T ms, both time arguments of the DialogTask come to about T + 1500.
        val delay = 1500L
        TaskManger.instance.addTask(DialogTask(System.currentTimeMillis() + delay, System.currentTimeMillis() + delay, dialog))
    }

    /**
     * Every text parameter is non-null, so they are written straight to the views with no
     * fallback. Both buttons report to the listener and then dismiss. When cancelAble is false,
     * those two buttons are the only way out that this code wires up.
     */
    fun showTowCommonDialog(
        title: String = "温馨提示",
        content: String,
        cancelText: String = "取消", confirmText: String = "确定",
        listener: ConfirmListener,
        cancelAble: Boolean = false,
    ) {
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_common) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                    val tvContent = v.findViewById<TextView>(R.id.tv_content)
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                    tvTitle.text = title
                    tvContent.text = content
                    tvCancel.text = cancelText
                    tvConfirm.text = confirmText

                    tvConfirm.onClick {
                        listener.sure()
                        dialog.dismiss()
                    }
                    tvCancel.onClick {
                        listener.cancel()
                        dialog.dismiss()
                    }

                }
            })
            .setCancelable(cancelAble)
            .setMaskColor(Color.parseColor("#73000000"))
            .show(ActivityUtils.getTopActivity())

    }

    /**
     * Same flow as showTowCommonDialog but with dialog_common_vertical. The parameters are
     * nullable, and each null falls back through elvis to the same text its default uses.
     */
    fun showTowVerticalCommonDialog(
        title: String? = "温馨提示",
        content: String,
        cancelText: String? = "取消", confirmText: String? = "确定",
        listener: ConfirmListener,
        cancelAble: Boolean = false,
    ) {
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_common_vertical) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                    val tvContent = v.findViewById<TextView>(R.id.tv_content)
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                    tvTitle.text = title ?: "温馨提示"
                    tvContent.text = content
                    tvCancel.text = cancelText ?: "取消"
                    tvConfirm.text = confirmText ?: "确定"
                    tvConfirm.onClick {
                        listener.sure()
                        dialog.dismiss()
                    }
                    tvCancel.onClick {
                        listener.cancel()
                        dialog.dismiss()
                    }
                }
            })
            .setCancelable(cancelAble)
            .setMaskColor(Color.parseColor("#73000000"))
            .show(ActivityUtils.getTopActivity())
    }

    /**
     * Used by showUnCertificationDialog. Because it is a named nested class, other code can pass
     * it to setCustomView on its own CustomDialog. It binds click handlers with setOnClickListener
     * directly instead of the onClick extension used elsewhere in this object.
     */
    class UnCertificationDialogBind : OnBindView<CustomDialog>(R.layout.dialog_un_certification) {

        /**
         * The close icon only dismisses, while the next button routes with
         * AppRouter.toCertainHead() before dismissing. Neither one reports to a listener.
         */
        override fun onBind(dialog: CustomDialog, v: View) {
            var tvTitle = v.findViewById<TextView>(R.id.tv_title)
            var tvDesc = v.findViewById<TextView>(R.id.tv_desc)
            var tvNext = v.findViewById<TextView>(R.id.tv_next)
            v.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            // These texts overwrite the shared layout's, which showIDStatusDialog fills with its
            // own texts.
            tvNext.text = "真人认证"
            tvTitle.text = "真人认证"
            tvDesc.text = "未通过真人认证，部分功能将会限制使用"
            tvNext.setOnClickListener {
                AppRouter.toCertainHead()
                dialog.dismiss()
            }
        }
    }



    // Other names that callers use for the dialogs above.
    /** Real-person (face) check. */
    fun showRealPersonDialog() = showUnCertificationDialog()

    /** Real-name (ID) check. */
    fun showVerifyDialog() = showIDStatusDialog()

    /**
     * Opens exactly the same dialog as showVerifyDialog and showAlertPopDialog.
     */
    fun showUnqualifiedDialog() = showIDStatusDialog()

    /**
     * Another name for showIDStatusDialog, with no difference in behavior.
     */
    fun showAlertPopDialog() = showIDStatusDialog()

    /**
     * Keeps the default cancel and confirm texts and the non-cancelable default, and only the
     * title may be changed.
     */
    fun showCommonDialog(title: String = "温馨提示", content: String, listener: ConfirmListener) =
        showTowCommonDialog(title = title, content = content, listener = listener)

    /**
     * Only the content and confirm label change. The title, cancel label and cancelAble = false
     * come from showTowCommonDialog's defaults.
     */
    fun showContinueCallDialog(content: String, confirmText: String, listener: ConfirmListener) =
        showTowCommonDialog(content = content, confirmText = confirmText, listener = listener)

    /**
     * Shows msg under the default title with a single default button, and the dialog is not
     * cancelable because cancelAble defaults to false.
     */
    fun nomalDialog(msg: String, confirmListener: ConfirmListener) =
        showOneCommonDialog(content = msg, listener = confirmListener)
}
