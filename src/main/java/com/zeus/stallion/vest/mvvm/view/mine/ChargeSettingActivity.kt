/*
 * Lets the user set prices for text, voice and video private messages and turn voice and video
 * messages on or off. initView wires the switches and three clickable rows, then fills one option
 * list per message type from the local price table. initData loads the current prices and switch
 * states from the server into the labels, switches and price fields. Choosing a price in the
 * picker updates the label and field, then sends the price to the server. Flipping a switch sends
 * the new state to the server.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityChargeSettingBinding
import com.zeus.stallion.vest.local.dao.MessagePriceDataDao
import com.zeus.stallion.vest.local.table.MessagePriceData
import com.zeus.stallion.vest.mvvm.model.MsgPriceData

import kotlinx.coroutines.launch

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import com.bigkoo.pickerview.builder.OptionsPickerBuilder

import com.bigkoo.pickerview.view.OptionsPickerView

import ui.base.BaseActivity

import app.util.ErrorUtils
import app.ui.LevelConfigLookup
import app.util.UserStore

import network.RxHttpExecutor.toAwait
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp

import org.koin.android.ext.android.inject

//
// 收费设置
//
@OptIn(ExperimentalStdlibApi::class)
@Route(path = "/mine/ChargeSettingActivity")
class ChargeSettingActivity : BaseActivity<ActivityChargeSettingBinding>() {
    // 私信消息单价的用户选择器
    var videoPicker: OptionsPickerView<Any>? = null

    // 数据库
    private val messagePriceDao by inject<MessagePriceDataDao>()
    /**
     * Picker options per message type, filled by loadPriceData from rows whose msgType is 1, 2 or
     * 3; rows of any other type are dropped.
     */
    var textPriceList = ArrayList<MessagePriceData>()
    var audioPriceList = ArrayList<MessagePriceData>()
    var videoPriceList = ArrayList<MessagePriceData>()

    // 文字单价、语音单价、视频单价
    var textPrice = 50
    var audioPrice = 500
    var videoPrice = 1000

    /**
     * Builds a new picker on each call and stores it in videoPicker, so the confirm and cancel
     * handlers always act on the most recently built picker; type picks the label, field and
     * server type that a confirmed choice updates.
     */
    private fun showPricePicker(type: Int, list: List<MessagePriceData>) {
        // 选项选中事件
        val option1: (Int, Int, Int, View) -> Unit = { options1, _, _, _ ->
            val price = list[options1].price
            val levelRequired = list[options1].need_level
            val charmKey = UserStore.charmKey
            val currentCharmLevel = SPUtils.getInstance().getInt(charmKey)
            if ((LevelConfigLookup.findCharmLevel(currentCharmLevel)?.level ?: 0) < levelRequired) {
                // Reached when the required level is above the user's charm level, with a missing
                // lookup counted as level 0: need_level 3 against level 2 shows this toast and
                // leaves the price unchanged.
                ErrorUtils.showShortToast("你的魅力等级不够，无法设置这个单价")
            } else {
                // The codes 1, 2 and 3 match those passed from onClick and the msgType values
                // sorted in loadPriceData.
                when (type) {
                    1 -> {
                        binding.tvMsgPrice.text = priceLabel(price, R.string.coins_with_bar)
                        textPrice = price
                        // The label and field change before the request returns; a failed request
                        // shows a toast and reloads them from the server.
                        setMsgPrice("txt", price)
                    }

                    2 -> {
                        binding.tvVoicePrice.text = priceLabel(price, R.string.coins_with_minute)
                        audioPrice = price
                        setMsgPrice("audio", price)
                    }

                    3 -> {
                        binding.tvVideoPrice.text = priceLabel(price, R.string.coins_with_minute)
                        videoPrice = price
                        setMsgPrice("video", price)
                    }
                }
            }
        }

        // 初始化自定义布局事件
        val layoutRes = { v: View ->

            val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
            val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)

            // 确定
            tvSubmit.setOnClickListener {
                // 回传选中项并关闭弹窗
                videoPicker?.returnData()
                // returnData passes the highlighted row to option1, so it has to run before
                // dismiss closes the picker.
                videoPicker?.dismiss()
            }
            // 取消
            ivCancel.setOnClickListener {
                // 关闭弹窗
                videoPicker?.dismiss()
            }
        }

        // 条件选择器初始化
        videoPicker = OptionsPickerBuilder(
            this, option1
        ).setLayoutRes(R.layout.pickerview_custom_options, layoutRes).setLineSpacingMultiplier(2.5f).isDialog(true).setContentTextSize(18).setItemVisibleCount(4).build()

        // 往条件选择器传递数据
        videoPicker?.setPicker(list)

        // 显示
        videoPicker?.show()
    }

    /**
     * A price of 0 shows the free text with no unit; any other price is formatted by
     * UserStore.formatCentsValue and followed by the given unit string.
     */
    private fun priceLabel(price: Int, unitRes: Int): String =
        if (price == 0) getString(R.string.text_free) else UserStore.formatCentsValue(price) + getString(unitRes)

    private fun onVideoSwitchChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean,
    ) {
        // Only touches by the user pass this check, so setting isChecked from initData does not
        // send the state back to the server.
        if (!compoundButton.isPressed) return
        binding.switchVideo.isChecked = isChecked
        setPrivateMsgSwitch("video", isChecked)
    }

    private fun onVoiceSwitchChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean,
    ) {
        if (!compoundButton.isPressed) return
        binding.switchVoice.isChecked = isChecked
        setPrivateMsgSwitch("audio", isChecked)
    }

    override fun initView() {
        setCenterTitle("收费设置") // 设置标题

        binding.switchVoice.setOnCheckedChangeListener(this::onVoiceSwitchChanged)
        binding.switchVideo.setOnCheckedChangeListener(this::onVideoSwitchChanged)

        binding.constraintLayout1.setOnClickListener(this)
        binding.tvSubtitle1.setOnClickListener(this)
        binding.tvSubtitle2.setOnClickListener(this)

        // Must run only once, because loadPriceData appends to the lists without clearing them and
        // a second call would list each price twice.
        loadPriceData()

    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Each row opens the picker with its own list; an empty list gives a picker with no rows.
        when (v.id) {
            R.id.constraint_layout1 -> {
                showPricePicker(1, textPriceList)
            }

            R.id.tv_subtitle1 -> {
                showPricePicker(2, audioPriceList)
            }

            R.id.tv_subtitle2 -> {
                showPricePicker(3, videoPriceList)
            }
        }
    }

    /**
     * Reloads the server prices after showRetry, which initData shows when a load fails.
     */
    override fun onRetry() {
        super.onRetry()
        showLoading()
        initData()
    }

    /**
     * Reads every stored price row and sorts it into the list for its message type.
     */
    private fun loadPriceData() {

        //获取所有的单价设置
        val priceList = messagePriceDao.getAll()
        for (item in priceList) {
            when (item.msgType) {
                1 -> {
                    textPriceList.add(item)
                }

                2 -> {
                    audioPriceList.add(item)
                }

                3 -> {
                    videoPriceList.add(item)
                }
            }
        }
    }

    /**
     * type is the server's name for the kind of message: "txt", "audio" or "video".
     */
    fun setMsgPrice(type: String, price: Int) {
        lifecycleScope.launch {
            runCatching {
                toAwait(
                    RxHttpFactory.forMethod("SetMessagePrice")
                        .add("type", type)
                        .add("price", price), BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
                ).await()
            }.onSuccess {

            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                // Reloads the prices from the server so the label and field set optimistically by
                // showPricePicker go back to the stored value.
                initData()
            }
        }
    }

    /**
     * Sends 1 for on and 0 for off.
     */
    fun setPrivateMsgSwitch(type: String, enable: Boolean) {
        lifecycleScope.launch {
            runCatching {
                toAwait(
                    RxHttpFactory.forMethod("SetPrivateMessageSwitch")
                        .add("type", type)
                        .add("switch", if (enable) 1 else 0), BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
                ).await()
            }.onSuccess {

            }.onFailure {
                // On failure the switch keeps the state the user set, because no reload follows.
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * 该接口用于获取私信相关（包括文字、语音、视频)的单价信息和开关信息
     */
    override fun initData() {

        // A failure switches the page to the retry state, and onRetry calls this method again.
        showLoading()
        lifecycleScope.launch {
            runCatching {
                toAwait(RxHttpFactory.forMethod("GetMessagePrice"), BaseRxHttp.wrapResponseParser<MsgPriceData>(typeOf<MsgPriceData>().javaType)
                ).await()
            }.onSuccess {
                showContent()

                // A price of 0 shows the free text, as in priceLabel, and the field is set to the
                // price either way.
                if (it.text_price == 0) {
                    binding.tvMsgPrice.text = getString(R.string.text_free)
                } else {
                    binding.tvMsgPrice.text = UserStore.formatCentsValue(it.text_price) + getString(R.string.coins_with_bar)
                }
                textPrice = it.text_price

                if (it.audio_price == 0) {
                    binding.tvVoicePrice.text = getString(R.string.text_free)
                } else {
                    binding.tvVoicePrice.text = UserStore.formatCentsValue(it.audio_price) + getString(R.string.coins_with_minute)
                }
                audioPrice = it.audio_price

                if (it.video_price == 0) {
                    binding.tvVideoPrice.text = getString(R.string.text_free)
                } else {
                    binding.tvVideoPrice.text = UserStore.formatCentsValue(it.video_price) + getString(R.string.coins_with_minute)
                }

                // Any value other than 1 leaves the switch off; the isPressed check in the
                // listeners keeps these updates from being sent back to the server.
                binding.switchVoice.isChecked = it.audio_switch == 1
                binding.switchVideo.isChecked = it.video_switch == 1
                videoPrice = it.video_price
            }.onFailure {
                showRetry()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_charge_setting
    }
}
