package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.view.mine.RechargeFragment

/**
 * dismissOnTouchOutside governs both outside taps and the back key, so false makes the sheet
 * closable only from code. A sheet that the system restores takes the default, true, as every
 * caller gives.
 */
class RechargeDialogFragment(private val dismissOnTouchOutside: Boolean = true) : SafeDialogFragment() {

    private var fragment: RechargeFragment? = null
    var listener: RechargeDialogListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The non-null assertions require this fragment to be shown as a dialog, not embedded as a
        // plain view.
        dialog!!.setCanceledOnTouchOutside(dismissOnTouchOutside)
        dialog!!.setCancelable(dismissOnTouchOutside)

        dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Custom_Progress)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.framelayout_container, container, false)

        // Each view creation builds a new RechargeFragment and replaces the held one, unless one
        // was restored.
        if (savedInstanceState == null) {
            fragment = RechargeFragment()

            childFragmentManager.beginTransaction().apply {
                add(R.id.container, fragment!!)
            }.commitAllowingStateLoss()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onShown fires once show has been called, which may be before the dialog is actually on
     * screen.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        listener?.onShown()
    }

    /**
     * Runs for every dismissal, including cancel by touch or back key.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissed()
    }
}
