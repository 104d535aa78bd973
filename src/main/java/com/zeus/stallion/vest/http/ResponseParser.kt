/*
 * Parses each HTTP response into a Response envelope and returns its Data. Any Code other than "0"
 * ends in a thrown ParseException. Before that throw, codes 4005, 4211 and 4229 log the user out.
 * 4005 goes through a confirmation dialog; the other two post MatchEvent(7), close every activity
 * and open login.
 */
package com.zeus.stallion.vest.http

import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.mvvm.model.event.MatchEvent
import com.zeus.stallion.vest.mvvm.view.MainActivity
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.dialog_task.TaskManger
import org.greenrobot.eventbus.EventBus
import io.rong.imkit.RongIM
import java.lang.reflect.Type
import navigation.ActivityNavigator
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.utils.convertTo
import app.user.UserSession
import app.util.AppRouter
import app.util.ConfirmListener
import app.util.UserStore

open class ResponseParser<T> : TypeParser<T> {
    constructor() : super()
    constructor(type: Type) : super(type)

    override fun onParse(response: okhttp3.Response): T {
        //以Response<T>类型解析返回结果
        val data: Response<T> = response.convertTo(Response::class, *types)
        var t = data.Data
        // When Data is null and the requested type is String, the result becomes "" so callers get
        // a non-null string; other types keep null.
        if (t == null && types[0] === String::class.java) {
            t = "" as T
        }
        if (data.Code != "0") { //若code不等0 说明接口调用失败
            when (data.Code) {
                "4005" -> {
                    UserSession.logout()
                    showLoginOtherDialog()
                }
                "4211"-> {
                    UserSession.logout()
                    EventBus.getDefault().post(MatchEvent(7))
                    ActivityNavigator.getInstance().finishAll()
                    AppRouter.toLogin()
                }
                "4229" -> {
                    // For 4229, logout happens only while MainActivity is in the navigator's
                    // stack; otherwise only the exception is thrown.
                    if (ActivityNavigator.getInstance().hasActivity(MainActivity::class.java)) {
                        UserSession.logout()
                        EventBus.getDefault().post(MatchEvent(7))
                        ActivityNavigator.getInstance().finishAll()
                        AppRouter.toLogin()
                    }
                }
            }
            // The message joins both error texts with a comma and uses empty text for a missing
            // one: ErrMsg "x" with no ErrExtMsg gives "x,".
            throw ParseException(
                data.Code,
                (data.ErrMsg ?: "") + "," + (data.ErrExtMsg ?: ""),
                response
            ) //抛出请求失败异常
        }
        // This is reached only when Code is "0"; the unchecked cast lets a null Data through for
        // non-String types.
        return t as T
    }

    private fun showLoginOtherDialog() {
        DialogUtil.showTowVerticalCommonDialog(
            content = "您的账号信息已失效，请重新登录",
            listener = object : ConfirmListener {
                // This runs only when the user confirms; cancel does nothing beyond the logout
                // already done before the dialog was shown.
                override fun sure() {
                    UserStore.saveUserData(UserData())
                    UserSession.logout()
                    TaskManger.getInstance().clearAll()
                    UserStore.saveUserData(UserData())
                    RongIM.getInstance().logout()
                    EventBus.getDefault().post(MatchEvent(7))
                    ActivityNavigator.getInstance().finishAll()
                    AppRouter.toLogin()
                }

                override fun cancel() {
                }

            }
        )
    }

}
