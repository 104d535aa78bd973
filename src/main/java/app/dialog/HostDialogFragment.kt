/*
 * Shows a LoverZoneFragment in a frameless, full-width dialog that is anchored at the bottom and
 * sized to its content. create sets uid and type, and onCreateView passes them to the child
 * together with this dialog and a callback that dismisses it, so the child can close its own
 * sheet.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.lover.zone.LoverZoneFragment
import com.zeus.stallion.vest.R

class HostDialogFragment : DialogFragment() {
    /**
     * These are plain fields, not arguments. They must be set before the view is created and are
     * not kept when the system restores the dialog.
     */
    var uid: String = ""
    var type = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.framelayout_container, container, false)
        // Runs only on first creation, because on restore the child comes back through
        // childFragmentManager.
        if (savedInstanceState == null) {
            val fragment = LoverZoneFragment.newInstance(uid, type, this, object : LoverZoneFragment.DismissListener {
                override fun dismiss() {
                    dialog?.dismiss()
                }
            })
            childFragmentManager.beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun create(uid: String, type: Int): HostDialogFragment {
            return HostDialogFragment().also {
                it.uid = uid
                it.type = type
            }
        }
    }
}
