/*
 * Binds a lover-space invitation dialog that shows the inviter's avatar and name beside the
 * current user's avatar. Accepting or rejecting first dismisses the dialog, then sends an
 * ApplyLoverSpaceInvite request with to_uid set to the inviter's uid and status "2" or "3".
 * Results are observed on the main thread. A successful accept also notifies RongIMUtils and posts
 * a LoverChange event, and any failure shows the error message as a toast.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.utils

import android.view.View
import android.widget.TextView
import app.util.ErrorUtils
import app.util.UserStore
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.example.libbase.widget.RoundedImageView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.event.LoverChange
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.functions.Consumer
import http.RxHttpFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import navigation.ActivityNavigator
import image.ImageLoader

/**
 * 情侣空间邀请对话框
 */
class LoverInviteDialogView(
    private val headUrl: String,
    private val name: String,
    private val uid: String
) : OnBindView<CustomDialog>(R.layout.dialog_lover_invite_tip) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val tvTop = v.findViewById<TextView>(R.id.tv_top)
        val tvSecend = v.findViewById<TextView>(R.id.tv_secend)
        val tvSubmit = v.findViewById<TextView>(R.id.tv_submit)
        val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)

        // 显示取消按钮
        tvCancel.visibility = View.VISIBLE
        // tvTop is hidden, so the name written to it further down does not show; the name appears
        // only in the two-colour line.
        tvTop.visibility = View.GONE
        tvSubmit.setText("接受邀请")
        tvCancel.setText("无情拒绝")

        val ivLeftHead = v.findViewById<RoundedImageView>(R.id.iv_left_head)
        val ivRightHead = v.findViewById<RoundedImageView>(R.id.iv_right_head)

        ImageLoader.loadAvatar(ActivityNavigator.getInstance().getCurrentActivity(), headUrl, ivLeftHead)
        ImageLoader.loadAvatar(ActivityNavigator.getInstance().getCurrentActivity(), UserStore.getUserData().headUrl, ivRightHead)

        tvTop.setText(name)
        // Builds one line in two colours: the inviter's name in color_9C71EF, followed by fixed
        // invitation text in color_333333.
        SpanUtils.with(tvSecend)
            .append(name).setForegroundColor(ColorUtils.getColor(R.color.color_9C71EF))
            .append("邀请您开通情侣空间~").setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .create()

        // 接受邀请
        tvSubmit.setOnClickListener {
            onAcceptClick(dialog)
        }

        // 无情拒绝
        tvCancel.setOnClickListener {
            onRejectClick(dialog)
        }
    }

    /**
     * The dialog closes before the request is sent; a failed accept is reported with a toast.
     */
    private fun onAcceptClick(dialog: CustomDialog) {
        dialog.dismiss()
        // Status "2" is the accept value. The body is read as Any, so only success or failure
        // matters, not the response content.
        RxHttpFactory.create("ApplyLoverSpaceInvite")
            .add("to_uid", uid)
            .add("status", "2")
            .toObservable<Any>(typeOf<Any>().javaType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<Any> {
                    ErrorUtils.showShortToast("接受成功")
                    // On success, RongIMUtils is given the inviter's uid, avatar and name, and
                    // LoverChange(1, uid) is posted on the default EventBus.
                    RongIMUtils.onLoverInviteAccepted(uid, headUrl, name)
                    EventBus.getDefault().post(LoverChange(1, uid))
                },
                { throwable: Throwable ->
                    InviteAcceptErrorHandler(throwable)
                }
            )
    }

    /**
     * Sends the same request as accepting but with status "3". Success only shows a toast, with no
     * IM call and no EventBus event.
     */
    private fun onRejectClick(dialog: CustomDialog) {
        dialog.dismiss()
        RxHttpFactory.create("ApplyLoverSpaceInvite")
            .add("to_uid", uid)
            .add("status", "3")
            .toObservable<Any>(typeOf<Any>().javaType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<Any> {
                    ErrorUtils.showShortToast("拒绝成功")
                },
                { throwable: Throwable ->
                    InviteRejectErrorHandler(throwable)
                }
            )
    }

    // ==================== 处理器和辅助类 ====================

    private object InviteAcceptErrorHandler : (Throwable) -> Unit {
        /**
         * Both error handlers show ErrorUtils' message for the throwable; they are separate
         * objects but behave the same.
         */
        override fun invoke(throwable: Throwable) {
            ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
        }
    }

    private object InviteRejectErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
        }
    }
}
