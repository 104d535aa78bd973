/*
 * Shows the user's current text-message price and lets them change it. initData fetches the price
 * with GetMessagePrice and shows either the free text or the formatted cents value with a coin
 * suffix; if the request fails, it shows the retry state instead. Tapping the row first checks ID
 * verification and then the stored human-verification status. Only after both checks pass does it
 * open a picker over the fixed prices added in initView. Choosing an entry updates the label at
 * once and sends SetMessagePrice with type "txt". If that request fails, it shows a toast and
 * reloads the price from the server.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityMaleFeeSettingBinding
import com.zeus.stallion.vest.local.table.MessagePriceData
import com.zeus.stallion.vest.mvvm.model.MsgPriceData
import com.zeus.stallion.vest.utils.DialogUtil
import app.user.UserSession
import app.util.ErrorUtils
import app.util.UserStore
import network.RxHttpExecutor
import http.RxHttpFactory
import kotlinx.coroutines.launch
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.BaseRxHttp
import ui.base.BaseActivity

@Route(path = "/mine/MaleFeeSettingActivity")
class MaleFeeSettingActivity : BaseActivity<ActivityMaleFeeSettingBinding>() {
    private var picker: OptionsPickerView<Any>? = null
    /**
     * This is filled by addDefaultPrices from initView, and the picker's options1 index points
     * into it in the same order.
     */
    private var messagePrices = arrayListOf<MessagePriceData>()

    override fun getLayout(): Int {
        return R.layout.activity_male_fee_setting
    }

    private fun onPriceSelected(
        messagePriceData: MutableList<MessagePriceData>,
        options1: Int,
        options2: Int,
        options3: Int,
        view: View?
    ) {
        // Only options1 is read, because the picker is given a single-level list. For example,
        // selecting the third row reads that entry's price.
        val tx = messagePriceData[options1].price
        // The price is a cent value, formatted by UserStore before the coin suffix is appended.
        // A zero price shows the free text instead of a formatted zero.
        if (tx == 0) {
            binding.tvMsgPrice.text = getString(R.string.text_free)
        } else {
            binding.tvMsgPrice.text = UserStore.formatCentsValue(tx) + getString(R.string.coins_with_bar)
        }
        // The label is updated before the request; a failed request shows a toast and reloads it.
        setMsgPrice("txt", tx)
    }

    private fun onFinishClick(clickview: View) {
        // In the picker library, returnData fires the select callback, so onPriceSelected runs
        // before the dialog is dismissed.
        picker?.returnData()
        picker?.dismiss()
    }

    private fun bindPickerViews(v: View) {
        val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
        val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)
        tvFinish.setOnClickListener(this::onFinishClick)
        ivCancel.setOnClickListener(this::onCancelClick)
    }

    private fun onCancelClick(view: View?) {
        picker?.dismiss()
    }

    private fun showPicker(list: MutableList<MessagePriceData>) {
        // The custom layout replaces the picker's own buttons, so bindPickerViews wires the finish
        // and cancel views found inside it.
        picker = OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v -> onPriceSelected(list, options1, options2, options3, v) }
            .setLayoutRes(
                R.layout.pickerview_custom_options
            ) { view -> bindPickerViews(view) }
            .setLineSpacingMultiplier(2.5f)
            .isDialog(true)
            .setContentTextSize(18)
            .setItemVisibleCount(4)
            .build()

        picker?.setPicker(list)
        picker?.show()
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun setMsgPrice(type: String, price: Int) {
        // Only failure is handled here, and any success body is discarded because the label was
        // already set in onPriceSelected.
        lifecycleScope.launch {
            RxHttpExecutor.toAwait<Any>(
                RxHttpFactory.create("SetMessagePrice").add("type", type).add("price", price),
                BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
            ).runCatching {
                await()
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                // Reloading overwrites the label set earlier with the price the server still
                // holds.
                initData()
            }
        }
    }

    fun addDefaultPrices() {
        // Nothing here clears the list, so each call appends three more rows to the picker.
        messagePrices.add(MessagePriceData(0, 0, 0))
        messagePrices.add(MessagePriceData(1, 200, 0))
        messagePrices.add(MessagePriceData(2, 300, 0))
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun initData() {
        // On failure, getOrElse shows the retry state and returns, so the label is left unchanged.
        showLoading()
        lifecycleScope.launch {
            val result = RxHttpExecutor.toAwait<MsgPriceData>(
                RxHttpFactory.create("GetMessagePrice"),
                BaseRxHttp.wrapResponseParser<MsgPriceData>(typeOf<MsgPriceData>().javaType)
            ).runCatching {
                await()
            }.getOrElse {
                showRetry()
                return@launch
            }
            showContent()

            // This uses the same zero-means-free rule as onPriceSelected; for example, a
            // text_price of 300 shows as formatCentsValue(300) followed by the coin suffix.
            if (result.text_price == 0) {
                binding.tvMsgPrice.text = getString(R.string.text_free)
            } else {
                binding.tvMsgPrice.text = UserStore.formatCentsValue(result.text_price) + getString(R.string.coins_with_bar)
            }
        }
    }

    override fun initView() {
        setCenterTitle("收费设置")
        // The activity itself is the listener, and onClick dispatches on the view id.
        binding.constraintLayout1.setOnClickListener(this)
        addDefaultPrices()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.constraint_layout1 -> {
                // ID verification is checked first, so the stored status matters only for verified
                // users.
                if (!UserSession.isIdVerified()) {
                    DialogUtil.showIDStatusDialog()
                    return
                }
                // The status defaults to 0 when it is not stored. A value of 1 opens the picker
                // and 2 shows a toast; any other value, including 0, opens the uncertification
                // dialog.
                val status = SPStaticUtils.getInt(UserStore.getHumanStatusKey(), 0)
                if (status == 1) {
                    showPicker(messagePrices)
                } else if (status == 2) {
                    ErrorUtils.showShortToast("真人审核通过之后可修改价格")
                } else {
                    DialogUtil.showUnCertificationDialog()
                }
            }
        }
    }

    override fun onRetry() {
        super.onRetry()
        // initData calls showLoading itself as well, so loading is requested twice on retry.
        showLoading()
        initData()
    }
}
