/*
 * Binds the sign-in reward result dialog. It loads the reward image and writes a count line chosen
 * by the reward type, and the confirm button closes it.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.SignSysData
import app.ui.LevelConfigLookup
import app.util.UserStore
import image.ImageLoader

class SignSuccessBinder(private val data: SignSysData) :
    OnBindView<CustomDialog>(R.layout.dialog_sign_success) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val img: ImageView = v.findViewById(R.id.img)
        val tvContent: TextView = v.findViewById(R.id.tv_content)
        val tvConfirm: TextView = v.findViewById(R.id.tv_confirm)
        ImageLoader.load(ActivityUtils.getTopActivity(), data.image, img)
        // Types 2 and 3 and the default case format cnt with their own UserStore formatter. Types
        // 4 and 5 look up the item by id and print cnt unformatted.
        when (data.type) {
            2 -> {
                tvContent.text =
                    "积分x" + UserStore.formatScoreValue(data.cnt)
            }

            3 -> {
                val cash: Int = data.cnt
                tvContent.text =
                    "钻石x" + UserStore.formatCentsToYuan(cash)
            }

            4 -> {
                // If no gift matches the id, the content text is left as the layout's default.
                LevelConfigLookup.findGiftItem(data.id)?.let {
                    tvContent.text =
                        (it.gift_name ?: "") + "x" + data.cnt
                }
            }

            5 -> {
                // An unknown prop id also leaves the text unchanged.
                LevelConfigLookup.findProp(data.id)?.let {
                    tvContent.text =
                        "${it.prop_name}x${data.cnt}"
                }
            }

            else -> {
                val cash: Int = data.cnt
                tvContent.text =
                    "金币x" + UserStore.formatCentsValue(cash)
            }
        }

        tvConfirm.setOnClickListener {
            dialog.dismiss()
        }
    }
}
