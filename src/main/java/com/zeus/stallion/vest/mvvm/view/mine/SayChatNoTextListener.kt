/*
 * Confirming this dialog listener opens the heart-beat route; cancelling does nothing.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import app.util.AppRouter
import app.util.ConfirmListener

class SayChatNoTextListener: ConfirmListener {

    override fun sure() {
      AppRouter.toHeartBeat()
    }

    override fun cancel() {

    }
}
