/*
 * Shows up to eight chat topics from AppState.chatTopics in a pull-to-refresh list. Each pull
 * reloads a fresh random pick. Tapping a row's send icon passes that topic to presenter.onShare.
 */
package app.lover.zone

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentTopicsBinding
import com.zeus.stallion.vest.mvvm.view.adapter.TopicAdapter

import com.chad.library.adapter.base.listener.OnItemChildClickListener

import com.chad.library.adapter.base.BaseQuickAdapter

import app.dialog.HostDialogListener

import app.util.AppState

import ui.base.BaseFragment

class TopicsFragment : BaseFragment<FragmentTopicsBinding>(), OnItemChildClickListener {
    /**
     * Set by the host; while it is null, send taps do nothing.
     */
    var presenter: HostDialogListener? = null
    private var adapter: TopicAdapter? = null
    /**
     * onItemChildClick indexes this list by adapter position, so its order must match the rows on
     * screen.
     */
    var dataList = ArrayList<String>()

    companion object {
        fun newInstance() = TopicsFragment()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_topics
    }

    override fun initView() {
        adapter = TopicAdapter()
        binding.recyclerview.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@TopicsFragment.adapter
        }
        binding.refreshLayout.apply {
            setPrimaryColorsId(R.color.transparent)
            setOnRefreshListener { loadRandomTopics() }
            setEnableLoadMore(false)
        }
        adapter?.setOnItemChildClickListener(this)
        loadRandomTopics()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_send -> {
                val listener = presenter ?: return
                listener.onShare(dataList[position])
            }
        }
    }

    /**
     * Skips when the fragment is detached, because binding is needed; the spinner ends at once
     * because the pick is synchronous.
     */
    fun loadRandomTopics() {
        if (!isAdded) {
            return
        }
        dataList.clear()
        binding.refreshLayout.finishRefresh()
        val sourceList = AppState.chatTopics
        // The loop ends because more than eight distinct indices exist; with eight or fewer
        // topics, all are shown in their stored order.
        if (sourceList.size > 8) {
            // pick 8 distinct random entries
            val usedIndices = HashMap<Int, String>()
            val selectedTopics = ArrayList<String>()
            while (usedIndices.size < 8) {
                // Math.random() is below 1, so with 10 topics the index stays between 0 and 9.
                val index = (Math.random() * sourceList.size).toInt()
                if (usedIndices.containsKey(index)) {
                    continue
                }
                usedIndices[index] = ""
                selectedTopics.add(sourceList[index])
            }
            dataList.addAll(selectedTopics)
        } else {
            dataList.addAll(sourceList)
        }
        adapter?.setList(dataList)
    }
}
