/*
 * Shows the task entries passed in the arguments as a list and routes taps on each entry's button.
 * initView builds the adapter, attaches an empty view, loads the list and registers this fragment
 * as the child-click listener. A tap on btn_sure reads the bean at that position: task "10" opens
 * user-info editing, task "11" calls AppRouter.openPage, and every other task goes to
 * HomeController with its target type and content.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppRouter
import app.util.HomeController
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.TaskSubFragmentBinding
import com.zeus.stallion.vest.mvvm.model.SysDataListBean
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import ui.base.BaseFragment

/**
 *    desc   : 任务子页面
 */
class TaskSubFragment : BaseFragment<TaskSubFragmentBinding>(), OnItemChildClickListener {

    companion object {
        fun newInstance(items: MutableList<SysDataListBean>?): Fragment {
            val fragment = TaskSubFragment()

            // The items are copied into the arguments, so a fragment that the system restores
            // keeps them. A null list leaves it empty, so the empty view is shown.
            fragment.arguments = Bundle().apply { putSerializable("items", ArrayList(items ?: emptyList())) }

            return fragment
        }
    }

    /**
     * Each access builds a new ArrayList. A missing value, or one that is not a List, yields an
     * empty list through the as? cast.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val items: ArrayList<MultiItemEntity>
        get() = ArrayList(arguments?.getSerializable("items") as? List<SysDataListBean> ?: emptyList())

    /**
     * Set in initView and read again by the click handler to look up the tapped item.
     */
    private var adapter: ItemListAdapter? = null

    override fun getLayout(): Int = R.layout.task_sub_fragment

    override fun initView() {

        adapter = ItemListAdapter()

        binding.recyclerview.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@TaskSubFragment.adapter
        }

        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.base_empty, null)

        // The empty view appears when the list set next has no entries.
        adapter?.setEmptyView(emptyView)
        adapter?.setList(items)
        adapter?.setOnItemChildClickListener(this)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int,
    ) {

        if (view.id == R.id.btn_sure) {

            // The cast assumes every item is a SysDataListBean, which holds because the list is
            // built only from those.
            var bean: SysDataListBean = this.adapter?.getItem(i) as SysDataListBean
            // Tasks "10" and "11" return early, so they never reach the generic menu handling
            // below.
            if (bean.taskId == "10") {

                AppRouter.toEditUserInfo();
                return
            }
            if (bean.taskId == "11") {

                AppRouter.openPage(this.requireActivity(), true);
                return
            }

            // 其他任务按配置的跳转类型和内容处理
            HomeController.handleMenuAction(_mActivity, bean.target_type, bean.target_content)
        }
    }
}
