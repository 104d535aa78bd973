/*
 * Posts one call record built from the session, the activity's target user and the given types. It
 * suspends while awaiting the server response.
 */
package com.zeus.stallion.vest.mvvm.view.message

import io.rong.calllib.RongCallSession

import http.execute
import http.RxHttpFactory
// Reports the finished call; times are sent in seconds and any failure is ignored.
internal suspend fun reportUserCallRecord(
    callType: String,
    mediaType: String,
    hangType: Int,
    session: RongCallSession,
    activity: SingleCallActivity,
    reportType: String
) {
    // The result is discarded, so callers learn nothing about success or failure.
    runCatching {
        // For example, a startTime of 12345 ms is sent as 12. The duration comes from the
        // activity's getTime applied to the session's active time.
        RxHttpFactory.post("ReportUserCallRecord")
            .add("call_type", callType)
            .add("media_type", mediaType)
            .add("status", hangType)
            .add("start_time", session.startTime / 1000)
            .add("end_time", session.endTime / 1000)
            .add("duration", activity.getTime(session.activeTime))
            .add("dst_uid", SingleCallActivity.getTargetUserId(activity))
            .add("mode_type", 1)
            .add("hang_uid", reportType)
            .add("session_id", session.sessionId).execute<String>().await()
    }
}
