/*
 * Confirmed logout that tears down the local session, then returns to the login screen. The stored
 * user data is overwritten with an empty UserData, and the session and IM connection are logged
 * out. Pending dialog tasks are cleared, listeners get MatchEvent(7), every activity is finished,
 * and login is opened last.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.mvvm.model.event.MatchEvent
import com.zeus.stallion.vest.utils.dialog_task.TaskManger
import io.rong.imkit.RongIM
import app.util.AppRouter
import app.util.ConfirmListener
import app.util.UserStore
import app.user.UserSession
import org.greenrobot.eventbus.EventBus
import navigation.ActivityNavigator

class LogoutConfirmListener : ConfirmListener {
    override fun sure() {
        UserStore.saveUserData(UserData())
        UserSession.logout()
        TaskManger.getInstance().clear()
        RongIM.getInstance().logout()
        EventBus.getDefault().post(MatchEvent(7))
        ActivityNavigator.getInstance().finishAll()
        AppRouter.toLogin()
    }

    /**
     * Cancelling leaves the session untouched.
     */
    override fun cancel() {
    }

}
