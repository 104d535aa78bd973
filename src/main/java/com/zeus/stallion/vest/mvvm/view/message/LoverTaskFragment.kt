/*
 * Shows a non-scrolling list of lover-space tasks for one user inside a host dialog, and turns
 * taps on a task into EventBus events. newInstance supplies the user id and dialog, and initView
 * binds an adapter to the shared items list with an empty view. lazyLoad requests the tasks for
 * that id and refills the list, or shows the error as a toast. A tap on a task's image or row
 * posts a video or common event by task type, then closes the dialog.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentLoverTaskBinding
import com.zeus.stallion.vest.mvvm.model.SysLoverSpaceData
import com.zeus.stallion.vest.mvvm.model.SysLoverSpaceTask
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.model.event.VideoEvent
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import app.dialog.HostDialogFragment
import app.util.ErrorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import http.executeAwait
import http.RxHttpFactory
import org.greenrobot.eventbus.EventBus
import ui.base.BaseFragment
import kotlinx.coroutines.launch

class LoverTaskFragment : BaseFragment<FragmentLoverTaskBinding>(),
    OnItemChildClickListener {

    private var adapter: ItemListAdapter? = null
    /**
     * Closed after every task tap; when null, taps still post their events but nothing is
     * dismissed.
     */
    var dialog: HostDialogFragment? = null

    /**
     * Sent as the to_uid request parameter; stays empty unless set through newInstance.
     */
    var uid: String = ""

    /**
     * The same list object is handed to the adapter, so lazyLoad edits it in place and rebinds it.
     */
    private val items: MutableList<MultiItemEntity> =
        ArrayList()

    companion object {
        // Sets uid and dialog on the new instance so the later load and tap handling can read
        // them.
        fun newInstance(uid: String, dialog: HostDialogFragment): LoverTaskFragment {
            val fragment = LoverTaskFragment()
            fragment.uid = uid
            fragment.dialog = dialog
            return fragment
        }
    }

    override fun initView() {
        adapter = ItemListAdapter()

        val empty: View = LayoutInflater.from(context).inflate(R.layout.base_empty, null)
        adapter?.setEmptyView(empty)
        with(binding.recyclerView) {
            setHasFixedSize(true)
            // Vertical scrolling is turned off for the list itself.
            layoutManager =
                object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            adapter = this@LoverTaskFragment.adapter
        }
        // The list starts empty, so the empty view shows until a load succeeds.
        adapter?.setNewData(items)
        adapter?.setOnItemChildClickListener(this@LoverTaskFragment)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        lifecycleScope.launch {
            val request = RxHttpFactory.Builder.get("GetSysLoverSpaceTaskData")
                .add("to_uid", uid)
                .executeAwait<SysLoverSpaceData>()

            // A failed request or parse is caught here and only shown as a toast; the current list
            // is left as it was.
            runCatching {
                request.await()
            }.onSuccess { data ->
                items.clear()
                items.addAll(data.sysLoverSpaceTaskList)
                adapter?.setNewData(items)
            }.onFailure { e ->
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(e))
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_lover_task
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter list holds MultiItemEntity values of several kinds, so only SysLoverSpaceTask rows
        // react to taps.
        if (adapter.data[position] is SysLoverSpaceTask) {
            val task = adapter.data[position] as SysLoverSpaceTask
            when (view.id) {
                R.id.imgTask -> {
                    // need_type 5, 6 or 7 posts a VideoEvent carrying that type, for example 6
                    // gives VideoEvent(6); any other type, such as 3, posts CommonEvent(2).
                    if (task.need_type == 5
                        || task.need_type == 6
                        || task.need_type == 7
                    ) {
                        EventBus.getDefault().post(VideoEvent(task.need_type))
                    } else {
                        EventBus.getDefault().post(CommonEvent(2))
                    }

                    // The dialog is closed only after the event has been posted.
                    dialog?.dismiss()
                }
                // A tap on the row follows the same rules as a tap on the image.
                R.id.linTask -> {
                    if (task.need_type == 5
                        || task.need_type == 6
                        || task.need_type == 7
                    ) {
                        EventBus.getDefault().post(VideoEvent(task.need_type))
                    } else {
                        EventBus.getDefault().post(CommonEvent(2))
                    }

                    dialog?.dismiss()
                }
            }
        }
    }
}
