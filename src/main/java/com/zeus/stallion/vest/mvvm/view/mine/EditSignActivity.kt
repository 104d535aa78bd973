/*
 * Edits the user's love declaration text. The starting value comes from the ARouter-injected
 * "intro" field or the intent extras, and a live character counter tracks the edit box. Tapping
 * the toolbar save posts the trimmed text to "UpdateUserInfo" as a JSON map under "fields". On
 * success the activity returns result code 8 with the new text in the "intro" extra. A failure
 * shows a toast and keeps the screen open.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityEditSignBinding
import app.util.ErrorUtils
import ui.base.BaseActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import http.RxHttpFactory as ApiRequest
import rxhttp.await
import rxhttp.toClass
@Route(path = "/mine/EditSignActivity")
class EditSignActivity : BaseActivity<ActivityEditSignBinding>() {
    @JvmField
    @Autowired(name = "intro")
    var intro: String = ""

    override fun getLayout(): Int = R.layout.activity_edit_sign

    override fun initView() {
        setCenterTitle(getString(R.string.companion_voice))
        setToolbarRightText("保存", R.color.color_CA75FF)
        val extras = intent.extras
        if (extras != null) {
            // When extras exist they must carry an "intro" string. Its value replaces the injected
            // field and seeds the edit box and counter.
            intro = extras.getString("intro")!!
            if (ObjectUtils.isNotEmpty(intro)) {
                mBinding.editSign.setText(intro)
                mBinding.tvSignCount.text = getString(R.string.text_max_length_30, intro.length)
            }
        }
        mBinding.editSign.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // The counter is recomputed after every edit, and an empty box shows 0.
            override fun afterTextChanged(editable: Editable) {
                if (ObjectUtils.isEmpty(editable)) {
                    mBinding.tvSignCount.text = getString(R.string.text_max_length_30, 0)
                } else {
                    mBinding.tvSignCount.text =
                        getString(R.string.text_max_length_30, editable.length)
                }
            }
        })
    }

    override fun setToolbarRightTextClick() {
        super.setToolbarRightTextClick()
        // The comparison uses trimmed text, so edits that only add or remove surrounding
        // whitespace close the screen without a request. Because this check runs before the blank
        // check, an empty original plus a blank box also just closes.
        if (intro == mBinding.editSign.text.trim().toString()) {
            finish()
            return
        }
        if (mBinding.editSign.text.isNullOrBlank()) {
            ErrorUtils.showShortToast("恋爱宣言不能为空")
            return
        }
        lifecycleScope.launch {
            // The map holds a single entry keyed by UserStore.getDescKey(), and it is serialized
            // to JSON for the form field.
            val attributes =
                hashMapOf<String, String>(
                    Pair(
                        app.util.UserStore.getDescKey(),
                        mBinding.editSign.text.trim().toString()
                    )
                )
            val request = ApiRequest.postForm("UpdateUserInfo")
                .add("fields", GsonUtils.toJson(attributes))
                .toClass<String>()
            try {
                // Only success or failure matters here; the response body is not used.
                val res: String = request.await()
            } catch (error: Throwable) {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(error))
                return@launch
            }
            val intent = Intent()
            intent.putExtra("intro", mBinding.editSign.text.trim().toString())
            // The trimmed text is read again here, so the caller receives exactly what was sent.
            setResult(8, intent)
            finish()
        }
    }
}
