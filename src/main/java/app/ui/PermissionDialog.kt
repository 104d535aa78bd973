/*
 * Builds a custom dialog, which the user cannot cancel, explaining why a permission is needed, and
 * queues it with TaskManger as a DialogTask instead of showing it here. When the view is bound,
 * PermissionDialogBinder fills in the layout's title, content and button texts. Each button closes
 * the dialog and then reports the choice through ShouldRequest.start: true for confirm, false for
 * cancel.
 */
package app.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import task.DialogTask
import com.blankj.utilcode.util.PermissionUtils.OnExplainListener.ShouldRequest
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.utils.dialog_task.TaskManger

// 存放权限申请相关的 UI 组件
//进行真实系统权限申请前，弹窗告诉用户为什么要开启某个权限
//object 单例，全局仅有一个实例
object PermissionDialog {
    // @param shouldRequest 用户点击“确定”回调 true，用户点击“取消”回调 false。
    fun showDialog(
        shouldRequest: ShouldRequest,
        content: String?,
        title: String = "权限申请",
        cancelText: String = "取消",
        confirmText: String = "确定",
    ) {
        // setCancelable(false) stops back presses and mask taps from closing the dialog, so the
        // user must choose a button for ShouldRequest to get an answer.
        val dialog = CustomDialog.build()
            .setCustomView(PermissionDialogBinder(content, title, cancelText, confirmText, shouldRequest))
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#73000000"))
        // Both timestamp arguments get the current time.
        TaskManger.getInstance().addTask(DialogTask(System.currentTimeMillis(), System.currentTimeMillis(), dialog))
    }

    /**
     * Holds the texts and callback until the view is bound.
     */
    class PermissionDialogBinder(
        private val content: String?,
        private val title: String,
        private val cancelText: String,
        private val confirmText: String,
        private val shouldRequest: ShouldRequest,) : OnBindView<CustomDialog>(R.layout.dialog_permission) {
        private fun onConfirmClick(dialog: CustomDialog, shouldRequest: ShouldRequest, v: View){
            // The dialog is dismissed before the callback runs, so it is already gone when the
            // caller continues, for example with the system request.
            dialog.dismiss()
            shouldRequest.start(true)
        }
        private fun onCancelClick(dialog: CustomDialog, shouldRequest: ShouldRequest, v: View){
            dialog.dismiss()
            shouldRequest.start(false)
        }
        /**
         * The click lambdas capture the dialog passed in here, so each button closes the same
         * instance it was bound to.
         */
        override fun onBind(dialog: CustomDialog, v: View) {
            val tvConfirm = v.findViewById<TextView>(R.id.tv_sure)
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            val tvContent = v.findViewById<TextView>(R.id.tv_content)
            val tvTitle = v.findViewById<TextView>(io.rong.imkit.R.id.tv_title)

            // content may be null, which leaves the content view empty.
            tvContent.text = content
            tvTitle.text = title
            tvCancel.text = cancelText
            tvConfirm.text = confirmText
            tvConfirm.setOnClickListener {onConfirmClick(dialog, shouldRequest, it)}
            tvCancel.setOnClickListener {onCancelClick(dialog, shouldRequest, it)}
        }
    }
}
