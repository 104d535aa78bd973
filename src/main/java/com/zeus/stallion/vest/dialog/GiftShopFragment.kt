/*
 * Shows a gift picker with a horizontal list of send counts, a tabbed pager of gift categories, a
 * description line and send and recharge buttons. initView builds the count list and then requests
 * /v1/user/bag. It replaces the local bag table with the answer and, whether the request succeeds
 * or fails, reads gifts from giftDao on an io thread and builds the pager on the main thread.
 * updateGiftDesc records selectedGift, and the send button checks that gift and the selected count
 * before passing them to listener. The @Subscribe handlers refresh the balance and can reload the
 * bag.
 */
package com.zeus.stallion.vest.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import network.RxHttpExecutor
import ui.base.BaseFragment
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.databinding.FragmentGiftShopBinding
import com.zeus.stallion.vest.local.dao.GiftDao
import com.zeus.stallion.vest.local.dao.SysPrivateGiftCntDao
import com.zeus.stallion.vest.local.dao.UserBagDao
import com.zeus.stallion.vest.local.table.SysGiftData
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean
import com.zeus.stallion.vest.local.table.SysPrivateGiftCnt
import com.zeus.stallion.vest.local.table.UserBagData
import com.zeus.stallion.vest.mvvm.model.MyBackpackData
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.model.event.UpdateAccountEvent
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import config.FragmentConfig
import io.reactivex.rxjava3.disposables.Disposable
import com.chad.library.adapter.base.entity.MultiItemEntity
import org.greenrobot.eventbus.Subscribe
import app.dialog.GiftActionListener
import app.dialog.GiftShopDialogFragment
import http.RxHttpFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import app.gift.ui.GiftPagerAdapter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import rxhttp.wrapper.param.BaseRxHttp
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.util.AppLog
import app.util.AppRouter
import app.util.AppState
import app.util.ErrorUtils
import app.util.UserStore

@Suppress("unused", "DEPRECATION")
class GiftShopFragment : BaseFragment<FragmentGiftShopBinding>() {

    /**
     * Receives the send action; when null, a send click stops silently after passing every check.
     */
    var listener: GiftActionListener? = null
    var pagerAdapter: GiftPagerAdapter? = null
    /**
     * Set only by updateGiftDesc, possibly to null; a send with no gift shows a toast instead.
     */
    var selectedGift: SysGiftDataItemListBean? = null
    /**
     * Only when this is true does a CommonEvent with eventId 7 reload the bag and gifts.
     */
    var needReload: Boolean = false
    var countAdapter: ItemListAdapter? = null
    /**
     * Time in milliseconds of the last accepted send click; starting at 0 lets the first click
     * through.
     */
    var lastClickTime: Long = 0L
    /**
     * Read from the arguments on every access; it falls back to an empty string when there are no
     * arguments or no key.
     */
    private val sendUserId: String get() = arguments?.getString("sendUserId") ?: ""
    /**
     * Refilled by setupPager with only the entries where show == 1; the pager adapter is built
     * over this same list.
     */
    var giftList: MutableList<SysGiftData> = mutableListOf()
    /** The user's bag from the last /v1/user/bag answer (the bag tab shows it). */
    var bag: List<UserBagData> = emptyList()
    /**
     * Backing list handed to countAdapter, filled from giftCntDao in setupCountList.
     */
    val items: MutableList<MultiItemEntity> = mutableListOf()
    private val userBagDao: UserBagDao by inject()
    val giftDao: GiftDao by inject()
    val giftCntDao: SysPrivateGiftCntDao by inject()

    override fun updateFragmentConfig(fragmentConfig: FragmentConfig?) {
        super.updateFragmentConfig(fragmentConfig)
        fragmentConfig?.setEnabled(true)
    }

    /**
     * Returns cnt of the first selected entry, or 0 when there is no adapter or nothing is
     * selected. For example, with counts 1, 10 and 99 and 10 selected, it returns 10. Each read
     * scans the list again.
     */
    private val selectedCount: Int
        get() {
            val data = countAdapter?.data ?: return 0
            for (item in data) {
                if (item is SysPrivateGiftCnt && item.isSelect) {
                    return item.cnt
                }
            }
            return 0
        }

    /**
     * Preselects the first count so a send works without a tap; an empty table leaves nothing
     * selected, and send then asks for a count.
     */
    private fun setupCountList() {
        binding.recycleCnt.setHasFixedSize(true)
        binding.recycleCnt.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        countAdapter = ItemListAdapter().also {
            binding.recycleCnt.adapter = it
        }
        val sysPrivateGiftCnts = giftCntDao.all
        if (sysPrivateGiftCnts.isNotEmpty()) {
            sysPrivateGiftCnts[0].isSelect = true
        }
        items.addAll(sysPrivateGiftCnts)
        countAdapter?.setList(items)
        // Clears every flag, then sets the tapped one, so exactly one count stays selected; the
        // full refresh redraws the old and new selections.
        countAdapter?.setOnItemClickListener { adapter, view, position ->
            @Suppress("UNCHECKED_CAST")
            val listData = (adapter.data as List<SysPrivateGiftCnt>)
            for (cnt in listData) {
                cnt.isSelect = false
            }
            (listData[position] as SysPrivateGiftCnt).isSelect = true
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns true when no more than intervalMs has passed since the last accepted click; only
     * accepted clicks move lastClickTime. With 300 ms and an accepted click at 1000, a click at
     * 1250 is throttled and the time stays 1000, while a click at 1301 is accepted.
     */
    private fun isClickThrottled(intervalMs: Long): Boolean {
        val now = System.currentTimeMillis()
        return if (now - lastClickTime > intervalMs) {
            lastClickTime = now
            false
        } else {
            true
        }
    }

    /**
     * Emits the whole gift table once from an io thread; errors go to an empty onError, so a
     * failed read leaves the pager as it was.
     */
    private fun loadGiftList() {
        Observable.create<List<SysGiftData>> { emitter ->
            val sysGiftDataList = giftDao.all
            emitter.onNext(sysGiftDataList)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<SysGiftData>> {
                override fun onSubscribe(disposable: Disposable?) {}
                override fun onError(e: Throwable?) {}
                override fun onComplete() {}
                override fun onNext(sysGiftDataList: List<SysGiftData>?) {
                    // A null or empty table returns early, so any pager built earlier stays in
                    // place.
                    if (sysGiftDataList.isNullOrEmpty()) return
                    setupPager(sysGiftDataList)
                }
            })
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadBagDataFromNet(isCacheExist: Boolean) {
        // runCatching holds any request failure, so loadGiftList below runs whether the bag
        // request succeeds or fails.
        lifecycleScope.launch {
            runCatching {
                RxHttpExecutor.toAwait<MyBackpackData>(
                    RxHttpFactory.request("/v1/user/bag"),
                    BaseRxHttp.wrapResponseParser<MyBackpackData>(typeOf<MyBackpackData>().javaType)
                ).await()
            }.onSuccess { res ->
                try {
                    val userBag = res?.user_bag
                    // A missing user_bag is stored as an empty list.
                    bag = userBag ?: emptyList()
                    // The local table is replaced rather than merged: it is cleared and refilled,
                    // and an empty or missing bag only clears it.
                    if (userBag != null && userBag.isNotEmpty()) {
                        userBagDao.deleteAll()
                        userBagDao.insert(userBag)
                    } else {
                        userBagDao.deleteAll()
                    }
                } catch (ex: Exception) {
                    AppLog.error("异常：" + ex.message)
                }
            }
            // Runs after the bag table has been updated, so the gifts read next see the new bag.
            loadGiftList()
        }
    }

    /**
     * Only categories with show == 1 become tabs. For example, show values 1, 0, 1, 1, 0 give
     * three tabs. Each call builds a new adapter, keeps up to four pages on each side alive and
     * returns to the first tab.
     */
    private fun setupPager(sysGiftDataList: List<SysGiftData>) {
        val currentTimeMillis = System.currentTimeMillis()
        giftList.clear()
        val size = sysGiftDataList.size
        for (i in 0 until size) {
            if (sysGiftDataList[i].show == 1) {
                giftList.add(sysGiftDataList[i])
            }
        }
        pagerAdapter = GiftPagerAdapter(childFragmentManager, giftList).also {
            binding.pager.adapter = it
        }
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.pager.offscreenPageLimit = 4
        binding.pager.currentItem = 0
    }

    /**
     * A null item hides the description. Type 1 uses desc. Other types show item_desc_woman when
     * AppState.isFemale() and item_desc_man otherwise. The line is hidden when the chosen text is
     * empty.
     */
    fun updateGiftDesc(sysGiftDataListItem: SysGiftDataItemListBean?) {
        try {
            if (sysGiftDataListItem == null || binding.tvDesc == null) {
                if (binding.tvDesc != null) {
                    binding.tvDesc.visibility = View.INVISIBLE
                }
            } else {
                binding.tvDesc.visibility = View.VISIBLE
                // Type 1 items use desc. Other items use the woman or man description depending on
                // AppState.isFemale() / isMale().
                if (sysGiftDataListItem.type == 1) {
                    if (ObjectUtils.isEmpty(sysGiftDataListItem.desc)) {
                        binding.tvDesc.visibility = View.INVISIBLE
                    }
                    binding.tvDesc.text = sysGiftDataListItem.desc
                } else {
                    if (AppState.isFemale() && ObjectUtils.isEmpty(sysGiftDataListItem.item_desc_woman)) {
                        binding.tvDesc.visibility = View.INVISIBLE
                    } else if (AppState.isMale() && ObjectUtils.isEmpty(sysGiftDataListItem.item_desc_man)) {
                        binding.tvDesc.visibility = View.INVISIBLE
                    }
                    binding.tvDesc.text = if (AppState.isFemale()) sysGiftDataListItem.item_desc_woman else sysGiftDataListItem.item_desc_man
                }
                if (sysGiftDataListItem.isBagGift) {
                    // deadline is multiplied by 1000, so it is read as seconds and shown in the
                    // toast as a date.
                    val dateStr = TimeUtils.millis2String(sysGiftDataListItem.deadline * 1000)
                    ErrorUtils.showShortToast(getString(com.zeus.stallion.vest.R.string.valid_until, dateStr))
                }
            }
            // Stored even when null, so a null item clears the current selection before the early
            // return.
            selectedGift = sysGiftDataListItem
            if (sysGiftDataListItem == null) return
            val adapter = pagerAdapter ?: return
            val count = adapter.getCount()
            // Clears the selection in every page except the visible one. Each page is cast to
            // GiftShopPagerFragment, and a failure is caught and logged below.
            for (i in 0 until count) {
                if (i != binding.pager.currentItem) {
                    (adapter.getFragment(i) as GiftShopPagerFragment).clearSelection()
                }
            }
        } catch (ex: Exception) {
            AppLog.error("异常：" + ex.message)
        }
    }

    override fun initView() {
        // The balance shown comes from UserStore until an UpdateAccountEvent changes it.
        binding.tvRestMoney.text = UserStore.getBalance()
        setupCountList()
        // The load runs only while the fragment is attached to its host; the bag is fetched first for its tab.
        if (isAdded) {
            loadBagDataFromNet(true)
        }
        binding.btnSend.setOnClickListener(this)
        binding.tvRestMoney.setOnClickListener(this)
        binding.btnRecharge.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.zeus.stallion.vest.R.id.btn_send -> {
                // A null parent fragment ends the click without a message.
                val parent = this.getParentFragment() as GiftShopDialogFragment? ?: return
                val item = selectedGift
                if (item == null) {
                    ErrorUtils.showShortToast("请选择礼物~")
                    return
                }
                // Type 1 items cannot be sent.
                if (item.type == 1) {
                    ErrorUtils.showShortToast("该物品不支持赠送")
                    return
                }
                if (selectedCount <= 0) {
                    ErrorUtils.showShortToast("请选择赠送礼物数量")
                    return
                }
                // Bag gifts are limited to the count held: with 3 in the bag and 10 selected, the
                // send is refused.
                if (item.isBagGift && selectedCount > item.count) {
                    ErrorUtils.showShortToast("背包剩余礼物数量不足")
                    return
                }
                val listener = listener ?: return
                // The throttle is checked after all validations, so refused taps do not move the
                // timer.
                if (isClickThrottled(300L)) return
                val giftName = item.gift_name ?: ""
                // Bag gifts go to onGiftSent with an Int count; other gifts go to onBatchGiftSent
                // with the count as text and isBagGift, which is false on this branch.
                if (item.isBagGift) {
                    listener.onGiftSent(parent, item, selectedCount, sendUserId, giftName)
                } else {
                    listener.onBatchGiftSent(parent, item, "" + selectedCount, sendUserId, giftName, item.isBagGift)
                }
            }
            // Both the balance text and the recharge button open the recharge screen.
            com.zeus.stallion.vest.R.id.tv_rest_money, com.zeus.stallion.vest.R.id.btn_recharge -> {
                AppRouter.toRechargeCoins()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(updateAccountEvent: UpdateAccountEvent) {
        // Only type 1 events carry a balance; their value replaces the shown text.
        if (updateAccountEvent.type == 1) {
            binding.tvRestMoney.text = updateAccountEvent.value
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(commonEvent: CommonEvent) {
        if (commonEvent.eventId == 7 && needReload) {
            loadBagDataFromNet(true)
        }
    }

    override fun getLayout(): Int {
        return com.zeus.stallion.vest.R.layout.fragment_gift_shop
    }

    companion object Factory {
        /**
         * sendUserId goes in the arguments, where a fragment that the system restores keeps it. A
         * fragment built any other way keeps the empty default.
         */
        fun newInstance(sendUserId: String): GiftShopFragment {
            // The same key, "sendUserId", is read back by the sendUserId property.
            return GiftShopFragment().apply {
                arguments = Bundle().apply { putString("sendUserId", sendUserId) }
            }
        }
    }
}
