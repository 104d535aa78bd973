/*
 * Shows the user's saved quick-send words in a list whose rows can be dragged to reorder or swiped
 * to delete, and reconciles the server's words with an order and a hidden-word set kept in
 * UserStore. loadData fetches "GetUserOftenWords", restores each word's stored localIndex, sorts
 * by it, hides words remembered as rejected, then hands the filtered list to the adapter. Drags
 * swap entries in wordList and persist the new order through updateLocalIndexes. Swipe-menu
 * deletes post "SetUserOftenWords" with empty content before removing the word locally. A
 * CommonEvent with eventId 4 triggers a fresh load.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.HostDialogListener
import app.util.AppRouter
import app.util.ErrorUtils
import app.util.UserStore
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentOftenWordBinding
import com.zeus.stallion.vest.mvvm.model.UserOftenWordsBean
import com.zeus.stallion.vest.mvvm.model.UserOftenWordsData
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.view.adapter.UserWordsAdapter
import java.util.Collections
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import kotlinx.coroutines.launch
import rxhttp.toAwait
import http.RxHttpFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.base.BaseFragment
import config.FragmentConfig

class OftenWordFragment : BaseFragment<FragmentOftenWordBinding>(), OnItemChildClickListener, OnItemClickListener {
    /**
     * Every position-based handler below indexes straight into this list, so its order must always
     * match the rows on screen.
     */
    private val wordList = ArrayList<UserOftenWordsBean>()
    private var adapter: UserWordsAdapter? = null
    /**
     * Set from outside through setWordListener; while it is null, tapping an approved word sends
     * nothing.
     */
    private var wordListener: HostDialogListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun updateFragmentConfig(config: FragmentConfig?) {
        super.updateFragmentConfig(config)
        config?.setLazyLoad(true)
        config?.setEnabled(true)
    }

    override fun getLayout(): Int  = R.layout.fragment_often_word

    override fun initView() {
        val recyclerView = binding.recyclerView
        // Each move swaps the two backing entries before notifying the adapter, then renumbers and
        // saves localIndex, so the dragged order survives the next load, which sorts by
        // localIndex.
        recyclerView.setOnItemMoveListener(object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                val srcPosition = srcHolder.adapterPosition
                val targetPosition = targetHolder.adapterPosition
                Collections.swap(wordList, srcPosition, targetPosition)
                adapter?.notifyItemMoved(srcPosition, targetPosition)
                updateLocalIndexes()
                return true
            }

            // Removes the row only from the local list; unlike the swipe-menu delete, it sends no
            // request and saves no indexes.
            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                val position = srcHolder.adapterPosition
                wordList.removeAt(position)
                adapter?.notifyItemRemoved(position)
            }
        })
        adapter = UserWordsAdapter()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Every row gets the same single right-side delete item; the view type is not consulted.
        recyclerView.setSwipeMenuCreator { leftMenu, rightMenu, viewType -> createSwipeMenu(leftMenu, rightMenu, viewType) }
        recyclerView.setOnItemMenuClickListener { menuBridge, position -> onMenuItemClick(menuBridge, position) }
        // Long-press drag is what feeds onItemMove above.
        recyclerView.isLongPressDragEnabled = true
        recyclerView.adapter = adapter
        // The adapter shows this view in place of rows whenever its data is empty.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.base_empty, null)
        emptyView.findViewById<TextView>(R.id.empty_text_title).apply {
            text = "此处可添加您感兴趣的聊天内容，添加后可快捷发送消息内容，快去试试吧"
            setTextColor(ColorUtils.getColor(R.color.color_666666))
        }
        emptyView.findViewById<ImageView>(R.id.empty_icon).setImageResource(R.mipmap.ic_often_word_empty)
        adapter?.setEmptyView(emptyView)
        adapter?.setOnItemChildClickListener(this)
        adapter?.setOnItemClickListener(this)
        binding.tvAdd.setOnClickListener {
            onAddClick(it)
        }
        loadData()
    }

    /**
     * Builds one 73×50 dp item with the delete icon and adds it only to the right menu; the left
     * menu stays empty.
     */
    private fun createSwipeMenu(leftMenu: SwipeMenu?, rightMenu: SwipeMenu?, viewType: Int) {
        val menuItem = SwipeMenuItem(context)
        menuItem.setImage(R.mipmap.ic_delete_often_word)
        menuItem.width = SizeUtils.dp2px(73f)
        menuItem.height = SizeUtils.dp2px(50f)
        menuItem.setBackgroundColor(ColorUtils.getColor(R.color.color_FFEFED))
        rightMenu?.addMenuItem(menuItem)
    }

    /**
     * The bounds check drops clicks whose position is past the current list. Words with status 0
     * are under review and cannot be deleted, so they only get a toast. Any other status goes to
     * the server delete.
     */
    private fun onMenuItemClick(menuBridge: SwipeMenuBridge?, position: Int) {
        menuBridge?.closeMenu()
        if (position >= wordList.size) {
            return
        }
        if (wordList[position].status != 0) {
            setUserOftenWords(wordList[position].id, position)
        } else {
            ErrorUtils.showShortToast("审核状态下不支持操作")
        }
    }

    /**
     * Empty id and content open the same editor that editing uses with a real id, here for a new
     * word.
     */
    private fun onAddClick(view: View) {
        AppRouter.toAddWords("", "")
    }

    override fun loadData() {
        // Skips the request when the fragment is not attached, because the success path touches
        // binding.
        if (!isAdded) {
            return
        }
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.postForm("GetUserOftenWords")
                    .toAwait<UserOftenWordsData>()
                    .await()
            }.onSuccess { data ->
                wordList.clear()
                data.list?.forEach { wordList.add(it) }
                // When the server returns no words, row swiping is turned off.
                if (wordList.size == 0) {
                    binding.recyclerView.setItemViewSwipeEnabled(false)
                }
                // Restore the locally saved order
                val localOften = UserStore.getOftenWords()
                // Words without a stored entry keep the localIndex they arrived with. For example,
                // with server order A,B,C and stored indexes B=0, A=1, C=2, the sort yields B,A,C.
                wordList.forEach {
                    localOften.forEach { local ->
                        if (local.id == it.id) {
                            it.localIndex = local.localIndex
                        }
                    }
                }
                wordList.sortWith { first, second ->
                    first.localIndex.compareTo(second.localIndex)
                }
                // Words remembered from earlier loads are hidden; words with status 2 are remembered for the next load
                val rejectedWords = UserStore.getRejectedOftenWords()
                // Ids remembered from earlier loads are forced to status 3, overriding whatever
                // status the server sent.
                wordList.forEach {
                    for (word in rejectedWords) {
                        if (word == it.id) {
                            it.status  = 3
                        }
                    }
                }
                // A word with status 2 stays visible on this load, where tapping it opens the
                // editor, but is recorded here and hidden from the next load on. For example, X
                // has status 2 on load one and is shown; on load two it becomes status 3 and is
                // dropped.
                wordList.forEach {
                    if (it.status == 2 && !rejectedWords.contains(it.id)) {
                        rejectedWords.add(it.id!!)
                    }
                }
                UserStore.saveRejectedOftenWords(rejectedWords)
                // Rebuilds the list without status-3 words, so later positions match only what is
                // displayed.
                val list = ArrayList<UserOftenWordsBean>()
                wordList.forEach {
                    if (it.status != 3) {
                        list.add(it)
                    }
                }
                wordList.clear()
                wordList.addAll(list)
                adapter?.setNewData(wordList)
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * Renumbers every word to its current position and saves the whole list. It runs after each
     * drag step and after each server delete.
     */
    private fun updateLocalIndexes() {
        for (index in wordList.indices) {
            val bean = wordList[index]
            bean.localIndex = index
        }
        UserStore.saveOftenWords(wordList)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only the edit button reacts; null id or content are passed to the editor as empty
        // strings.
        if (view.id == R.id.tv_edit) {
            val word = wordList[position]
            AppRouter.toAddWords(word.id ?: "", word.content ?: "")
        }
    }

    fun setWordListener(wordListener: HostDialogListener?) {
        this.wordListener = wordListener
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Status 0 is under review and cannot be sent. Status 1 sends the content through the
        // listener. Status 2 opens the editor for revision. Any other status does nothing.
        when (wordList[position].status) {
            0 -> {
                ErrorUtils.showShortToast("审核中不允许发送")
            }

            1 -> {
                wordList[position].content?.let { wordListener?.onPay(it) }
            }

            2 -> {
                val item = wordList[position]
                AppRouter.toAddWords(item.id ?: "", item.content ?: "")
            }
        }
    }

    /**
     * Deletion is expressed as a save with empty content. On success the word is located by id
     * rather than by the clicked position, so rows that moved while the request was pending do not
     * cause the wrong word to be removed.
     */
    private fun setUserOftenWords(id: String?, position: Int) {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.postForm("SetUserOftenWords")
                    .add("id", id)
                    .add("content", "")
                    .toAwait<Any>()
                    .await()
            }.onSuccess {
                val index = wordList.indexOfFirst { it.id == id }
                if (index >= 0) {
                    wordList.removeAt(index)
                }
                updateLocalIndexes()
                adapter?.setNewData(wordList)
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CommonEvent) {
        // Only eventId 4 reloads the list; all other ids are ignored.
        if (event.eventId == 4) {
            loadData()
        }
    }

    companion object {
        /**
         * Returns a bare instance; callers still need setWordListener for sending to work.
         */
        fun newInstance(): OftenWordFragment {
            return OftenWordFragment()
        }
    }
}
