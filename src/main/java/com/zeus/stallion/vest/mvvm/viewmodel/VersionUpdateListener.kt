/*
 * Update-dialog button callback. It records the current version as handled when the result is 1.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import com.zeus.stallion.vest.mvvm.model.VersionData
import com.azhon.appupdate.listener.OnButtonClickListener
import app.util.UserStore

class VersionUpdateListener(private val data: VersionData) : OnButtonClickListener {
    override fun onButtonClick(result: Int) {
        if (result == 1) {
//版本更新标记
            UserStore.setVersionDone(data.curr_version ?: "1.0.0")
        }
    }


}
