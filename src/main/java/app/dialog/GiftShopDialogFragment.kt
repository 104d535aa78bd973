/*
 * Shows a full-width dialog anchored to the bottom, holding a GiftShopFragment built for userId.
 * userId comes from the USER_ID argument, or stays empty if that argument is missing. onCreate
 * reads the argument before onCreateView builds the child, so the child receives it;
 * onActivityCreated then sizes the window. On dismissal the listener gets onCancel and then
 * onClose. showRechargeDialog lets a caller show a tip toast and then open a recharge dialog on
 * the parent manager.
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
import com.zeus.stallion.vest.dialog.GiftShopFragment

class GiftShopDialogFragment : DialogFragment() {

    var userId:String=""
    var listener: GiftActionListener? = null
    private var giftShopFragment: GiftShopFragment? = null

    private val cache = mutableMapOf<Int, View>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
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
        // This must run before onCreateView, which passes userId on to the child; with no
        // arguments or no key, userId stays empty.
        arguments?.let { userId = it.getString("USER_ID", "") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(R.layout.framelayout_container, container, false)
        // A new child is created unless one was restored. It is given the current userId and
        // listener; later changes to either do not reach it.
        if (savedInstanceState == null) {
            giftShopFragment = GiftShopFragment.newInstance(userId)
            giftShopFragment?.listener = listener

            // 添加 GiftShopFragment 到FrameLayout 中
            childFragmentManager.beginTransaction()
                .add(R.id.container, giftShopFragment!!)
                .commitAllowingStateLoss()
        }

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This fires on every dismissal, so the listener gets onCancel even when the dialog was
        // closed without being cancelled.
        listener?.onCancel()
        listener?.onClose()
    }

    /** A purchase the balance cannot cover: the tip, then the recharge dialog. */
    fun showRechargeDialog(tipRes: Int) {
        app.util.ErrorUtils.showShortToast(getString(tipRes))
        // It is shown through the parent manager, the same one that holds this dialog, and the tag
        // is empty.
        RechargeDialogFragment(true).show(parentFragmentManager, "")
    }

    fun clearCache() {
        cache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
