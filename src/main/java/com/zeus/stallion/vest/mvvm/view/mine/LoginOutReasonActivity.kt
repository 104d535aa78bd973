/*
 * Lets a signed-in user apply to close the account: it loads the profile to prefill a masked bound
 * phone, sends an SMS code, and submits a chosen reason with the phone and code. initView wires
 * the reason options, the code button and the text watchers, then calls loadUserData. The phone
 * field set by that load takes priority over the typed text in sendSmsCode and loginff. A
 * countdown on the shared timer locks the code button, and onDestroy cancels it. Depending on the
 * submit result, the user is either logged out everywhere or sent back to settings.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityLoginoutReasonBinding
import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.mvvm.model.event.MatchEvent
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RxTimer
import com.zeus.stallion.vest.utils.dialog_task.TaskManger
import ui.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import rxhttp.toAwait
import navigation.ActivityNavigator
import http.RxHttpFactory as EasyHttp
import app.user.UserSession
import app.util.AesCipher
import app.util.ApiUtils
import app.util.AppRouter
import app.util.UdeskHelper
import app.util.ConfirmListener
import app.util.UserStore
import app.util.getErrorMessage
import app.util.showShortToast
import io.rong.imkit.RongIM
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.BaseRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
@Route(path = "/mine/LoginOutReasonActivity")
class LoginOutReasonActivity : BaseActivity<ActivityLoginoutReasonBinding>() {
 private val timer:RxTimer? = RxTimer()

  /**
   * Decoded bound number from the profile. It stays null until loadUserData succeeds with
   * bindPhone equal to 1, and when it has 11 characters it is sent instead of the masked field
   * text.
   */
  var phone:String? = null

  /**
   * The default matches the first option, so submitting without tapping any option still sends it.
   * Only the option listeners in initView change it.
   */
  var reason = "这是多余的账号"
      private set



    /**
     * The agree button is enabled only when the phone field holds exactly 11 characters and the
     * code field exactly 4. It is called by both text watchers and after the profile load.
     */
    private fun updateAgreeState(){
        mBinding.btnAgree.isEnabled=mBinding.editPhone.text.length==11&&mBinding.editCode.text.length==4
    }
  private  fun  loadUserData(){
      lifecycleScope.launch {
          val request = EasyHttp.get("GetUserInfo")
              .addParam("fileds", ApiUtils.getUserProfileFields())
              .toAwait(BaseRxHttp.wrapResponseParser<UserData>(typeOf<UserData>().javaType))
          kotlin.runCatching {
              request.await()
          }.fold({
              if(it.bindPhone==1){
                  phone = AesCipher.decodeBase64(it.phone2?:"")
                  // Show the bound number masked in the middle
                  phone?.run {
                      if (length==11){
                          // Keeps the first 3 and last 4 digits, so 13812345678 becomes
                          // 138****5678, which is still 11 characters long.
                          mBinding.editPhone.setText("${phone?.substring(0,3)}****${phone?.substring(7,11)}")
                      }
                  }
              }
              // A masked number is 11 characters long, so the field locks and the length checks in
              // updateAgreeState and tvGetCode pass. With no bound phone the field stays editable.
              mBinding.editPhone.isEnabled=mBinding.editPhone.text.toString().length!=11
              updateAgreeState()
          }, {
              showShortToast(it.getErrorMessage())
          })
      }
  }


  private fun loginff(){

      lifecycleScope.launch {
          // Prefers the real bound number, because the field may hold only the masked form.
          val sPhone = phone?.takeIf { it.length==11 }?:mBinding.editPhone.text.toString().trim()
          val request = EasyHttp.get("logoff")
              .addParam("reason",reason)
              .addParam("phone", AesCipher.encrypt(sPhone))
              .addParam("vcode",mBinding.editCode.text.toString().trim())
              .toAwait(BaseRxHttp.wrapResponseParser<Int>(typeOf<Int>().javaType))
          kotlin.runCatching {
              request.await()
          }.fold({
              // A result above 2 ends the session once the dialog is confirmed. Any other value
              // finishes this screen and opens settings instead.
              if (it>2){
                  DialogUtil.showOneCommonDialog(content = "已成功申请注销！", listener = object : ConfirmListener{
                      override fun sure() {
                          logout2()
                      }

                      override fun cancel() {
                      }
                  }, cancelAble = false)
              }else{
                  DialogUtil.showOneCommonDialog("已成功申请注销！", "您的账号将在3天后注销。这期间若您想撤回注销，可以点击取消账号进行撤销。", listener = object : ConfirmListener{
                      override fun sure() {
                          finish()
                          AppRouter.toSetting()
                      }

                      override fun cancel() {
                      }
                  }, cancelAble = false)
              }
          }, {
              showShortToast(it.getErrorMessage())
          })
      }

  }

    /**
     * Clears the stored profile and session, cancels pending dialog tasks, logs out of RongIM and
     * posts MatchEvent(7) before closing every activity and opening login, so no screen is left
     * running on the old account.
     */
    private fun logout2(){
        UserStore.saveUserData(UserData())
        UserSession.logout()
        TaskManger.getInstance().cancelAll()
        RongIM.getInstance().logout()
        EventBus.getDefault().post(MatchEvent(7))
        ActivityNavigator.getInstance().finishAll()
        AppRouter.toLogin()
    }

  private fun sendSmsCode(){
      lifecycleScope.launch {
          // Same choice as in loginff: the bound number when it is 11 long, otherwise the trimmed
          // field text.
          val sPhone = phone?.takeIf { it.length==11 }?:mBinding.editPhone.text.toString().trim()
          val request = EasyHttp.get("VerifyCode")
              .addParam("Phone2", AesCipher.encodeBase64(sPhone))
              .addParam("type","logoff")
              .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
          kotlin.runCatching {
              request.await()
          }.fold({
              showShortToast("发送成功，请注意查收")
              // Ticks every 1000 ms. While number is below 60 the button is disabled and shows 60
              // minus number, so tick 5 reads 55s. At 60 it re-enables with the resend text and
              // cancels the timer.
              timer?.interval(1000,object : RxTimer.TickListener{
                  override fun onTick(number: Long) {
                      if (number<60){
                          mBinding.tvGetCode.isEnabled = false
                          mBinding.tvGetCode.text="${60-number}s"
                      }else{
                          mBinding.tvGetCode.text=getString(R.string.text_resend)
                          mBinding.tvGetCode.isEnabled=true
                          timer?.cancel()
                      }
                  }

              })
          }, {
              showShortToast(it.getErrorMessage())
          })
      }

  }

    @SuppressLint("SetTextI18n")
    override fun initView() {
      setCenterTitle("选择注销原因")
        SpanUtils.with(mBinding.tvGoCustomer)
            .append("遇到问题？联系客服")
            .setUnderline()
            .create()

      mBinding.run {
          // Each option's button enabled flag marks the selection. Tapping an unselected frame
          // clears the other two and sets reason, while tapping the selected one changes nothing.
          frm1.setOnClickListener {
              if (!mBinding.btn1.isEnabled){
                  mBinding.btn2.isEnabled=false
                  mBinding.btn3.isEnabled=false
                  reason = "这是多余的账号"
              }
              mBinding.btn1.isEnabled=true
          }
          frm2.setOnClickListener {
              if (!mBinding.btn2.isEnabled){
                  mBinding.btn1.isEnabled=false
                  mBinding.btn3.isEnabled=false
                  reason = "安全/隐私考虑"
              }
              mBinding.btn2.isEnabled=true

          }
          frm3.setOnClickListener {
              if (!mBinding.btn3.isEnabled){
                  mBinding.btn2.isEnabled=false
                  mBinding.btn1.isEnabled=false
                  reason = "不喜欢盼恋"
              }
              mBinding.btn3.isEnabled=true

          }
          tvGetCode.setOnClickListener {
              // Checks only the field length, which a masked bound number also satisfies.
              if (mBinding.editPhone.text.length==11){
                  sendSmsCode()
              }else{
                  showShortToast("请输入正确的手机号码")
              }
          }
          // Both watchers re-evaluate the agree button after every edit.
          editCode.addTextChangedListener(object : TextWatcher{
              override fun beforeTextChanged(
                  s: CharSequence,
                  start: Int,
                  count: Int,
                  after: Int
              ) {

              }

              override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

              }

              override fun afterTextChanged(s: Editable) {
                  updateAgreeState()
              }

          })
          editPhone.doAfterTextChanged { updateAgreeState() }
          btnAgree.setOnClickListener {
              loginff()
          }
          tvGoCustomer.setOnClickListener {
              UdeskHelper.startChat()
          }
      }

      // Runs after the watchers are attached, so prefilling the phone field also passes through
      // updateAgreeState.
      loadUserData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown so its ticks no longer touch the binding after the activity
        // is gone.
        timer?.cancel()
    }

    override fun getLayout(): Int {
     return R.layout.activity_loginout_reason
    }


}
