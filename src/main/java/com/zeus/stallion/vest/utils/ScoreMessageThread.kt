/*
 * On a separate thread, waits 666 ms, then fetches the message with the given uid and passes it to
 * SetScoreExtraCallback with useScore and type, which write them into its extra.
 */
package com.zeus.stallion.vest.utils

import io.rong.imlib.RongIMClient

class ScoreMessageThread(
    private val uid: String?,
    private val useScore: String,
    private val type: Int
) : Thread() {
    override fun run() {
        super.run()
        try {
            sleep(666)
            RongIMClient.getInstance().getMessageByUid(uid, SetScoreExtraCallback(useScore, type))
        } catch (e: InterruptedException) {
            // An interruption while sleeping skips the fetch and ends the thread with an unchecked
            // exception.
            throw RuntimeException(e)
        }
    }
}
