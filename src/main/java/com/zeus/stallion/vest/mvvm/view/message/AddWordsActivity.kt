/*
 * Lets the user enter or edit a short phrase and saves it through a "SetUserOftenWords" request,
 * receiving an id and the starting text through routing arguments. initView fills the editor and
 * keeps a length counter in step with typing. A tap on the toolbar's right text trims the input,
 * ignores blank input, closes if the text is unchanged, and otherwise sends the request. Success
 * posts a CommonEvent and closes the screen; failure is reported and the screen stays open.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityAddWordsBinding
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import network.RxHttpExecutor
import kotlinx.coroutines.launch
import http.RxHttpFactory
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.BaseRxHttp
import app.util.ErrorUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@Route(path = "/message/AddWordsActivity")
class AddWordsActivity : BaseActivity<ActivityAddWordsBinding>() {

    //传递到新增页面的id
    @JvmField
    @Autowired(name = "id")
    var wordId: String = ""

    //传递到新增页面的编辑内容
    @JvmField
    @Autowired(name = "content")
    var content: String = ""

    override fun initView() {
        setCenterTitle(getString(R.string.text_add_common_phrases))
        setToolbarRightText("添加", R.color.color_CA75FF)
        mBinding.editContent.setText(content)
        // The counter is set here because the watcher below only runs after the text changes.
        mBinding.tvContentLength.text = getString(R.string.text_max_length_30, content.length)
        mBinding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // The untrimmed text is counted, so "hi " shows 3 while only "hi" is sent on save.
                if (ObjectUtils.isEmpty(editable.toString())) {
                    mBinding.tvContentLength.text = getString(R.string.text_max_length_30, 0)
                } else {
                    mBinding.tvContentLength.text = getString(R.string.text_max_length_30, editable.toString().length)
                }
            }
        })
    }

    /**
     * Toolbar右边按钮点击回调
     */
    override fun setToolbarRightTextClick() {
        super.setToolbarRightTextClick()

        // Blank or whitespace-only input does nothing: no request is sent and the screen stays
        // open.
        if (ObjectUtils.isEmpty(mBinding.editContent.text.trim().toString())) {
            return
        }

        //检查是否进行编辑
        val content = mBinding.editContent.text.trim().toString()

        // The trimmed text is compared with the passed content, so an untouched phrase closes
        // without a network call.
        if (content == this.content) {
            finish()
            return
        }

        // 添加常用语
        setUserOftenWords()

    }

    /**
     * 添加常用语
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun setUserOftenWords() {
        lifecycleScope.launch {
            val content = mBinding.editContent.text.trim().toString()
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory
                    .create("SetUserOftenWords")
                    .add("id", wordId.ifEmpty { "0" })
                    .add("content", content),
                BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
            )
            // runCatching turns any exception from await into the onFailure branch instead of
            // crashing the coroutine.
            runCatching { request.await() }
                .onSuccess {
                    //发送更新事件
                    EventBus.getDefault().post(CommonEvent(4))
                    //关闭当前页面
                    finish()
                }
                .onFailure {
                    ErrorUtils.report(ErrorUtils.describe(it))
                }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_add_words
    }
}
