/*
 * Shows an upload sheet as a frameless dialog that fills the screen, is anchored at the bottom and
 * closes on an outside tap, and hosts an AvatarUploadFragment inside it. create stores the
 * listener, onCreateView hands that listener and the dialog itself to the child, and the window
 * attributes are applied once the activity exists.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.view.mine.AvatarUploadFragment

class AvatarUploadDialogFragment : DialogFragment() {
    /**
     * Held only in memory and read once, when the child is built, so it must be set before the
     * view is created, as create does.
     */
    var listener: AvatarUploadFragment.UploadListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.framelayout_container, container, false)
        // A restored dialog gets its child back through childFragmentManager, so adding only on
        // first creation avoids a second copy in the container.
        if (savedInstanceState == null) {
            val fragment = AvatarUploadFragment.newInstance(this, listener)
            childFragmentManager.beginTransaction().apply {
                add(R.id.container, fragment)
            }.commitAllowingStateLoss()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun create(listener: AvatarUploadFragment.UploadListener): AvatarUploadDialogFragment = AvatarUploadDialogFragment().also {
            it.listener = listener
        }
    }
}
