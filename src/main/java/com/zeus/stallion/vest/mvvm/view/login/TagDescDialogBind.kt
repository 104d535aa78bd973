/*
 * Fills the dialog_label_desc layout's title, subtitle and content from one of two fixed text
 * sets, chosen by specialty. The confirm button is wired to close the dialog.
 */
package com.zeus.stallion.vest.mvvm.view.login

import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R

/**
 * When specialty is true, all three fields take the first text of each pair. When it is false,
 * they all take the second, so the texts shown never mix sets.
 */
class TagDescDialogBind(val specialty: Boolean) :
  OnBindView<CustomDialog>(R.layout.dialog_label_desc) {

  override fun onBind(dialog: CustomDialog, v: View) {
    // All four ids must exist in dialog_label_desc; a missing one gives null and fails when its
    // text or listener is set.
    val tvTitle = v.findViewById<TextView>(R.id.tv_title)
    val tvSubTitle = v.findViewById<TextView>(R.id.tv_sub_title)
    val tvContent = v.findViewById<TextView>(R.id.tv_content)
    val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)

    tvTitle.text = if (specialty) "\u7279\u957f\u8bf4\u660e" else "\u5174\u8da3\u6807\u7b7e\u8bf4\u660e"
    tvSubTitle.text = if (specialty) "\u00b7 \u8bf7\u60a8\u6839\u636e\u7279\u957f\u9009\u62e9\u5bf9\u5e94\u6807\u7b7e"
    else "\u00b7 \u9009\u62e9\u4f60\u611f\u5174\u8da3\u7684\u6807\u7b7e"
    tvContent.text = if (specialty)
      "\u00b7 \u9009\u62e9\u540e\uff0c\u5e73\u53f0\u5c06\u6839\u636e\u60a8\u9009\u4e2d\u7684\u6807\u7b7e\uff0c\u63a8\u8350\u7ed9\u9700\u8981\u5bf9\u5e94\u901f\u914d\u670d\u52a1\u7684\u7528\u6237\uff0c\u52a9\u60a8\u66f4\u597d\u5730\u4e3a\u5e73\u53f0\u7528\u6237\u63d0\u4f9b\u4f18\u8d28\u670d\u52a1"
    else
      "\u00b7 \u9009\u62e9\u540e\uff0c\u5e73\u53f0\u5c06\u6839\u636e\u60a8\u9009\u4e2d\u7684\u6807\u7b7e\uff0c\u5728\u9996\u9875-\u89c6\u9891\u5904\u5c06\u5bf9\u5e94\u7684\u966a\u4f34\u5e08\u63a8\u8350\u7ed9\u60a8\uff0c\u53ef\u66f4\u597d\u5730\u4e3a\u60a8\u63d0\u4f9b\u4f18\u8d28\u670d\u52a1\uff0c\u63d0\u5347\u60a8\u7684\u4f7f\u7528\u4f53\u9a8c\u3002"

    // Confirm only dismisses the dialog and reports nothing back to the caller.
    tvConfirm.setOnClickListener {
      dialog.dismiss()
    }
  }

}
