/*
 * Shows a full-width dialog anchored to the bottom, whose only content is a ChatClickMoreFragment
 * placed into its container layout. onCreate applies the frameless theme, onCreateView adds the
 * child only on first creation, and onActivityCreated sizes the window once the dialog exists. The
 * listener set on this dialog is handed to the child. It is also told onReset and then onDismiss
 * whenever the dialog is dismissed.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zeus.stallion.vest.R

class ChatMoreDialogFragment : DialogFragment() {

    var userId:String=""
    var listener: HostDialogListener? = null
    private var chatFragment: ChatClickMoreFragment? = null

    private val cache = mutableMapOf<Int, View>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs here rather than in onCreate because the dialog and its window are only built
        // after onCreate returns.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.let {
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogTheme)
        arguments?.let { userId = it.getString("USER_ID", "") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(R.layout.framelayout_container, container, false)
        // A new child is created unless one was restored. It takes listener as it is at that moment,
        // so a later reassignment does not reach the child.
        if (savedInstanceState == null) {
            chatFragment = ChatClickMoreFragment.create()
            chatFragment?.listener=listener
            // 添加 ChatClickMoreFragment 到FrameLayout 中
            childFragmentManager.beginTransaction()
                .add(R.id.container, chatFragment!!)
                .commitAllowingStateLoss()
        }

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onReset comes before onDismiss on every dismissal, and taps outside count too, since
        // they cancel and therefore dismiss the dialog.
        listener?.onReset()
        listener?.onDismiss()
    }

    fun clearCache() {
        cache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
