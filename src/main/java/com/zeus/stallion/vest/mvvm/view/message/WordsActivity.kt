/*
 * Shows the user's saved phrases in a swipeable list and acts on taps according to each entry's
 * status. Entries come from a sticky EventBus event and are appended to wordsList, which every
 * click handler indexes by position. A tap on an entry can send its text as a private message to
 * userId and close the screen, or it can open the editor. A right swipe reveals a delete item,
 * which posts SetUserOftenWords with empty content and drops the entry once that post succeeds.
 */
package com.zeus.stallion.vest.mvvm.view.message

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityWordsBinding
import com.zeus.stallion.vest.mvvm.model.UserOftenWordsBean
import com.zeus.stallion.vest.mvvm.view.adapter.UserWordsAdapter
import config.ActivityConfig
import org.greenrobot.eventbus.Subscribe
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import rxhttp.toAwait
import org.greenrobot.eventbus.ThreadMode
import http.RxHttpFactory
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import app.util.AppRouter
import app.util.ErrorUtils

/**
 * ARouter opens this screen by this path, and the generated injector fills userId from the USER_ID
 * extra.
 */
@Route(path = "/message/WordsActivity")
class WordsActivity : BaseActivity<ActivityWordsBinding>(), OnItemChildClickListener,
    OnItemClickListener {

    override fun getLayout(): Int = R.layout.activity_words
    private var wordsAdapter: UserWordsAdapter? = null

    /**
     * This is the target id of the private conversation that phrases are sent to. It stays empty
     * when the USER_ID extra is absent.
     */
    @Autowired(name = "USER_ID")
    @JvmField
    var userId = ""

    /**
     * Click positions are resolved against this list, so it must stay in the same order as the
     * adapter's rows.
     */
    private val wordsList: ArrayList<UserOftenWordsBean> = ArrayList()

    override fun initView() {
        setCenterTitle("常用语")
        wordsAdapter = UserWordsAdapter()
        val recyclerView = binding.recyclerView

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setSwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
            this@WordsActivity.createMenu(
                swipeLeftMenu,
                swipeRightMenu,
                viewType
            )
        }
        recyclerView.setOnItemMenuClickListener { closeable, position ->
            openMenuClick(closeable, position)
        }
        recyclerView.adapter = wordsAdapter
        wordsAdapter?.setList(wordsList)
        // The empty view's height is the screen height minus 142dp. For example, a 2000px screen
        // at density 3 gives 2000 - 426 = 1574px.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.base_empty, null)
        emptyView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtils.getScreenHeight() - SizeUtils.dp2px(142f)
        )
        wordsAdapter?.setEmptyView(emptyView)
        wordsAdapter?.setOnItemChildClickListener(this)
        wordsAdapter?.setOnItemClickListener(this)
        binding.tvAdd.setOnClickListener { view ->
            this@WordsActivity.onAddClick(view)
        }
    }

    override fun updateActivityConfig(
        activityConfig: ActivityConfig
    ) {
        super.updateActivityConfig(activityConfig)
        activityConfig.setShowTitleBar(true)
    }

    /**
     * The swipe library calls this for each view type. Every type gets the same single right-side
     * delete item, 87dp wide, so openMenuClick needs no menu index.
     */
    private fun createMenu(
        swipeLeftMenu: SwipeMenu?,
        swipeRightMenu: SwipeMenu?,
        viewType: Int
    ) {
        val deleteItem: SwipeMenuItem = SwipeMenuItem(this).apply {
            setImage(R.drawable.ic_delete)
            setWidth(SizeUtils.dp2px(87f))
        }
        swipeRightMenu?.addMenuItem(deleteItem)
    }

    private fun openMenuClick(closeable: SwipeMenuBridge?, position: Int) {
        closeable?.closeMenu()
        // A position past the end of the list is ignored. This stops a stale swipe from indexing
        // out of range.
        if (position >= wordsList.size) return
        // Entries with status 0 cannot be deleted and get a toast instead.
        if (wordsList[position].status != 0) {
            setUserOftenWords(wordsList[position].id, position)
        } else {
            ErrorUtils.showShortToast("审核状态下不支持操作")
        }
    }

    private fun onAddClick(view: View) {
        // Empty id and content open the editor for a new phrase.
        AppRouter.toAddWords("", "")
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The edit button opens the editor prefilled with the entry; a null id or content becomes
        // an empty string.
        if (view.id == R.id.tv_edit) {
            val bean = wordsList[position]
            AppRouter.toAddWords(bean.id ?: "", bean.content ?: "")
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // 0: under review, 1: sent to the chat, 2: opened for editing
        when (wordsList[position].status) {
            0 -> ErrorUtils.showShortToast("审核中不允许发送")
            1 -> {
                val messageContent = TextMessage.obtain(wordsList[position].content)
                val message =
                    Message.obtain(userId, Conversation.ConversationType.PRIVATE, messageContent)
                // The message is sent with no callbacks, and the screen finishes right away
                // without waiting for the send result.
                IMCenter.getInstance().sendMessage(message, null, null, null)
                finish()
            }
            2 -> {
                val bean = wordsList[position]
                AppRouter.toAddWords(bean.id ?: "", bean.content ?: "")
            }
        }
    }

    /**
     * The bean is fetched before launching, and getOrNull gives null for an out-of-range position.
     * In that case the identity search finds no match and nothing is removed, while the request is
     * still sent with the given id.
     */
    fun setUserOftenWords(id: String?, position: Int) {
        val bean = wordsList.getOrNull(position)
        this.lifecycleScope.launch {
            val call = RxHttpFactory.post("SetUserOftenWords")
                .add("id", id)
                .add("content", "")
                .toAwait<Any>()
            runCatching { call.await() }
                .onSuccess {
                    // Removes the entry captured at click time, then rebinds the list.
                    val index = wordsList.indexOfFirst { it === bean }
                    if (index >= 0) wordsList.removeAt(index)
                    wordsAdapter?.setList(wordsList)
                }
                .onFailure { e ->
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(e))
                }
        }
    }

    /**
     * Because the subscription is sticky, the last posted list is delivered even if it was posted
     * before this activity registered. Each delivery appends to the list, so receiving the same
     * list twice duplicates its entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(list: List<UserOftenWordsBean>?) {
        list?.let {
            wordsList.addAll(it)
        }
    }
}
