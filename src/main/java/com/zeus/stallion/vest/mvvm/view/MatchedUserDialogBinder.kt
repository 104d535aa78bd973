/*
 * Fills the matched-user dialog from the fetched user data and wires its two buttons. Both buttons
 * clear the activity's matchedUserTimer and lastMatchedUid before dismissing the dialog. Cancel
 * also stops the matching, while confirm starts the call check. position doubles as the media
 * type: 1 shows the voice title and calls as voice, and any other value gives video.
 */
package com.zeus.stallion.vest.mvvm.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.OtherUserInfoData
import io.rong.imkit.picture.tools.DoubleUtils
import image.ImageLoader
import app.util.HomeController

class MatchedUserDialogBinder(
    private val data: OtherUserInfoData, private val position: Int, private val activity: MainActivity
) : OnBindView<CustomDialog>(R.layout.dialog_matched_user) {

    override fun onBind(dialog: CustomDialog, v: View) {
        ImageLoader.load(
            ActivityUtils.getTopActivity(), data.headUrl, v.findViewById<ImageView>(R.id.iv_head)
        )

        (v.findViewById<View>(R.id.tv_title) as TextView).text =
            (if (position == 1) activity else activity).getString(
                if (position == 1) R.string.voice_chat else R.string.video_chat
            )

        (v.findViewById<View>(R.id.tv_user_name) as TextView).text = data.name
        (v.findViewById<View>(R.id.tv_user_gender_and_age) as TextView).text = data.age

        (v.findViewById<View>(R.id.tv_cancel) as TextView).setOnClickListener {
            // Ignores a tap that follows another too quickly, so the stop actions do not run
            // twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            activity.cancelMatching()
            // data.uid!! throws if the fetched data has no uid.
            activity.stopMatchByFemale(1, "速配初选，女用户取消", data.uid!!)
            activity.matchedUserTimer?.cancel()
            activity.matchedUserTimer = null
            activity.lastMatchedUid = null
            dialog.dismiss()
        }
        (v.findViewById<View>(R.id.tv_matched_user_call_sure) as TextView).text =
            activity.getString(
                R.string.start_call_in_second,
                HomeController.instance.getMatchConfig().woman_wait
            )
        (v.findViewById<View>(R.id.tv_matched_user_call_sure) as TextView).setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            activity.matchedUserTimer?.cancel()
            activity.matchedUserTimer = null
            // Passing position as mediaType keeps the call type in line with the title shown, and
            // flag is false here.
            activity.canCall(position, data.uid!!, false)
            activity.lastMatchedUid = null
            dialog.dismiss()
        }
    }
}
