/*
 * Runs on its own thread, waits 666 ms, then looks up the message with the given uid and hands it
 * to SetPropExtraCallback to tag.
 */
package com.zeus.stallion.vest.utils

import io.rong.imlib.RongIMClient

class PropMessageThread(private val uid: String?) : Thread() {

    override fun run() {
        super.run()
        try {
            sleep(666)
            RongIMClient.getInstance().getMessageByUid(uid, SetPropExtraCallback())
        } catch (e: InterruptedException) {
            // An interrupt during the wait is rethrown unchecked, so the lookup is skipped and the
            // thread ends with an uncaught exception.
            throw RuntimeException(e)
        }
    }
}
