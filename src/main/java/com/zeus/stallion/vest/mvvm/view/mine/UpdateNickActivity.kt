/*
 * Edits either the user's own nickname or a remark name for another user, and the "remark" extra
 * chooses which. initView pre-fills the field with the incoming nick, limits input to Chinese
 * characters with a length cap of 6 for a remark or 10 for a nickname, keeps a counter in step and
 * opens the keyboard. The toolbar save action compares the trimmed text with the original and
 * rejects empty input, then calls setNick for a remark or updateInfo for a nickname. Both post a
 * form request in lifecycleScope; on success they return result code 2 with the new text under
 * "nick" and finish, and on failure they show a toast.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityUpdateNickBinding
import com.zeus.stallion.vest.mvvm.model.event.UpdateRemarkNameEvent
import app.util.ErrorUtils
import app.util.UserStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.RxHttpExecutor
import http.RxHttpFactory
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.BaseRxHttp
import ui.base.BaseActivity
import java.util.regex.Pattern

@Route(path = "/mine/UpdateNickActivity")
class UpdateNickActivity : BaseActivity<ActivityUpdateNickBinding>() {

    /**
     * Both the pre-filled text and the value that save compares against; the route injector fills
     * it from the "nick" extra.
     */
    @JvmField
    @Autowired(name = "nick")
    var nick = ""
    /**
     * Chooses the title, hint, length limit (6 or 10) and which request save sends.
     */
    @JvmField
    @Autowired(name = "remark")
    var isRemarkMode = false

    /**
     * Sent as toUid only by setNick and may stay null if the extra is absent.
     */
    @JvmField
    @Autowired(name = "USER_ID")
    var userId:String? = null

    override fun getLayout(): Int {
        return R.layout.activity_update_nick
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun setNick(nick:String){
        // Posts SetOtherRemarkName with toUid and remark_name; the Any parser means no body field
        // is read, so only success or failure matters.
        lifecycleScope.launch {
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.postForm("SetOtherRemarkName")
                    .add("toUid", userId)
                    .add("remark_name",nick),
                BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
            )
            // A failed await lands in onFailure, which only shows a toast and leaves the screen
            // open so the user can retry.
            kotlin.runCatching {
                request.await()
            }.onSuccess {
                val intent = Intent()
                intent.putExtra("nick", nick)
                setResult(2, intent)
                // Unlike updateInfo, this also broadcasts the new remark on the EventBus, so
                // subscribers update as well as the caller that receives the result.
                EventBus.getDefault().post(UpdateRemarkNameEvent(1, nick))
                finish()
            } .onFailure { e ->
                ErrorUtils.getErrorMessage(e)?.let { ErrorUtils.showShortToast(it) }
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun updateInfo(field:String,value:String){
        lifecycleScope.launch {
            // Sends a one-entry map serialized as a JSON object under "fields", with the given
            // field as its key and the new text as its value.
            val map = HashMap<String, String>()
            map[field] = value
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.postForm("UpdateUserInfo")
                    .add("fields", GsonUtils.toJson(map)),
                BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
            )
            kotlin.runCatching {
                request.await()
            }.onSuccess {
                val intent = Intent()
                intent.putExtra("nick", value)
                setResult(2, intent)
                finish()
            } .onFailure { e ->
                ErrorUtils.getErrorMessage(e)?.let { ErrorUtils.showShortToast(it) }
            }
        }
    }

    override fun initView() {
        setCenterTitle("修改昵称")
        setToolbarRightText("保存", R.color.color_CA75FF)
        if (isRemarkMode){
            setCenterTitle("修改备注")
            binding.editSign.setHint("请输入备注(只支持中文)")
        }else{
            setCenterTitle("修改昵称")
            binding.editSign.setHint("请输入昵称(只支持中文)")
        }
        // The text is set before the filters are attached, so the preset nick is not checked
        // against them.
        binding.editSign.setText(nick)
        if (ObjectUtils.isNotEmpty(nick)){
            // The counter shows the current length over the limit; for example, "张三" in nickname
            // mode gives "2/10".
            binding.tvSignCount.setText("${nick.length}${if (isRemarkMode) "/6" else "/10"}")
        }else{
            binding.tvSignCount.setText(if (isRemarkMode) "0/6" else "0/10")
        }
        // Filters run in order. The first keeps an inserted chunk (null) only if every character
        // is in U+4E00–U+9FA5 and otherwise replaces the whole chunk with "", so pasting "张a"
        // inserts nothing; deletions still work because dropping the empty source leaves the
        // removal intact. LengthFilter then caps the total length.
        binding.editSign.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                val pattern = Pattern.compile("[\u4e00-\u9fa5]+")

                //验证输入汉字
                val newStr = source.toString()
                val matcher = pattern.matcher(newStr)
                matcher.matches().let {
                    return@InputFilter if (it) null else ""
                }
            },InputFilter.LengthFilter(if (isRemarkMode) 6 else 10)
        )
        binding.editSign.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Uses the same format as the initial counter, so typing "张三" in remark mode shows
            // "2/6".
            override fun afterTextChanged(s: Editable) {
                if (ObjectUtils.isNotEmpty(s.toString())){
                    binding.tvSignCount.setText("${s.length}${if (isRemarkMode) "/6" else "/10"}")
                }else{
                    binding.tvSignCount.setText(if (isRemarkMode) "0/6" else "0/10")
                }
            }
        })
        binding.editSign.setFocusable(true)
        binding.editSign.setFocusableInTouchMode(true)
        /* 请求获得焦点 */binding.editSign.requestFocus()
        //调用系统输入法
        // The keyboard is requested 200 ms after requestFocus, not at once.
        lifecycleScope.launch {
            // Because this runs in lifecycleScope, the delayed keyboard request is cancelled if
            // the activity is destroyed first.
            delay(200)
            val inputManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding.editSign, 0)
        }
    }

    override fun setToolbarRightTextClick() {
        super.setToolbarRightTextClick()
        // Unchanged text, after trimming, closes the screen without a request or a result.
        if (nick == binding.editSign.text.trim().toString()){
            finish()
            return
        }
        if (isRemarkMode){
            // Trimming first means input made only of spaces counts as empty.
            if (ObjectUtils.isEmpty(binding.editSign.text.trim().toString())) {
                ErrorUtils.showShortToast("备注不能为空")
                return
            }
            setNick(binding.editSign.text.trim().toString())
        }else{
            if (ObjectUtils.isEmpty(binding.editSign.text.trim().toString())) {
                ErrorUtils.showShortToast("昵称不能为空")
                return
            }
            // Nickname mode writes the field whose key UserStore.getNameKey() returns.
            updateInfo(UserStore.getNameKey(),binding.editSign.text.trim().toString())
        }
    }
}
