/*
 * Gates and launches one-to-one voice or video call screens through action intents that are
 * limited to this app's own package. canStartCall runs before each of the three outgoing
 * launchers, and it checks three things: permission (only for an Activity context), an already
 * started call session, and the IM connection. When a check fails, the launcher returns without
 * starting anything. The outgoing launchers add the private conversation type, the target id and
 * the outgoing-call action, start the screen, then post a SetBusyFreeEvent. startIncomingCall
 * skips the checks and posts no event.
 */
package com.zeus.stallion.vest.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.zeus.stallion.vest.R

import io.rong.callkit.GlideCallKitImageEngine
import io.rong.callkit.RongCallAction
import io.rong.callkit.util.RongCallPermissionUtil
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession
import io.rong.imkit.event.SetBusyFreeEvent
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

import java.util.Locale

import app.util.ErrorUtils

import org.greenrobot.eventbus.EventBus

object RongCallKit {

    /**
     * Launchers map AUDIO to RongCallCommon AUDIO and the SINGLEAUDIO action; any other value maps
     * to VIDEO.
     */
    enum class CallMediaType {
        CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO
    }

    /**
     * A public mutable var; nothing in this object reads it.
     */
    var imageEngine: GlideCallKitImageEngine = GlideCallKitImageEngine()

    // Checks the call permissions, a running call and the IM connection before a call is started.
    fun canStartCall(context: Context, type: CallMediaType): Boolean {
        val callType = if (type === CallMediaType.CALL_MEDIA_TYPE_AUDIO) RongCallCommon.CallMediaType.AUDIO else RongCallCommon.CallMediaType.VIDEO
        // A Service or application context skips the permission check entirely, so only Activity
        // callers are gated on permissions.
        if (context is Activity && !RongCallPermissionUtil.checkPermissionByType(context, callType)) {
            return false
        }

        if (isCallInProgress(context)) {
            return false
        }

        // Checked last, so a busy call or a missing permission is reported before a lost
        // connection.
        if (RongIMClient.getInstance().currentConnectionStatus !== RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            ErrorUtils.showShortToast(context.resources.getString(R.string.rc_voip_call_network_error))
            return false
        }

        return true
    }

    fun isCallInProgress(context: Context): Boolean {
        val session = RongCallClient.getInstance().callSession
        // A session whose startTime is 0 or negative counts as no call, so this returns false with
        // no toast. Otherwise it shows a toast as a side effect, even when called just to query.
        if (session == null || session.startTime <= 0) return false
        if (session.mediaType === RongCallCommon.CallMediaType.AUDIO) {
            ErrorUtils.showShortToast(context.resources.getString(R.string.rc_voip_call_audio_start_fail))
        } else {
            ErrorUtils.showShortToast(context.resources.getString(R.string.rc_voip_call_video_start_fail))
        }
        return true
    }

    /**
     * The "is_invite_call" extra is always true; this parameter's value goes into "invite_by_push"
     * instead.
     */
    fun startInviteCall(context: Context, targetId: String?, is_invite_call: Boolean, type: CallMediaType) {
        if (!canStartCall(context, type)) {
            return
        }
        val action = if (type === CallMediaType.CALL_MEDIA_TYPE_AUDIO) "io.rong.intent.action.voip.SINGLEAUDIO" else "io.rong.intent.action.voip.SINGLEVIDEO"
        val intent = Intent()

        intent.setAction(action)
        // Lowercased with the default locale before being sent as the conversationType extra.
        val conversationType = Conversation.ConversationType.PRIVATE.getName().lowercase(Locale.getDefault())
        intent.putExtra("conversationType", conversationType)
        intent.putExtra("targetId", targetId)
        intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName())
        intent.putExtra("is_invite_call", true)
        intent.putExtra("invite_by_push", is_invite_call)
        // setPackage keeps the action resolving only to this app's activities. NEW_TASK is
        // required because context may not be an Activity.
        intent.setPackage(context.packageName)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // Posted only after startActivity returns; if no activity matches the action,
        // startActivity throws and no event is sent.
        EventBus.getDefault().post(SetBusyFreeEvent("activevoiceVideo"))
    }

    fun startSingleCall(context: Context, targetId: String?, type: CallMediaType) {
        if (!canStartCall(context, type)) {
            return
        }
        val action = if (type === CallMediaType.CALL_MEDIA_TYPE_AUDIO) "io.rong.intent.action.voip.SINGLEAUDIO" else "io.rong.intent.action.voip.SINGLEVIDEO"
        val intent = Intent()
        intent.setAction(action)
        val conversationType = Conversation.ConversationType.PRIVATE.getName().lowercase(Locale.getDefault())
        intent.putExtra("conversationType", conversationType)
        intent.putExtra("targetId", targetId)
        intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName())
        intent.setPackage(context.packageName)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        EventBus.getDefault().post(SetBusyFreeEvent("activevoiceVideo"))
    }

    /**
     * Same flow as startSingleCall, plus the matchType and isCallByMaleMatch extras. The intent is
     * built with the action directly in the constructor.
     */
    fun startMatchCall(context: Context, targetId: String?, type: CallMediaType, matchType: Int, isCallByMaleMatch: Boolean) {
        if (!canStartCall(context, type)) {
            return
        }
        val action = if (type === CallMediaType.CALL_MEDIA_TYPE_AUDIO) "io.rong.intent.action.voip.SINGLEAUDIO" else "io.rong.intent.action.voip.SINGLEVIDEO"
        val intent = Intent(action)
        val conversationType = Conversation.ConversationType.PRIVATE.getName().lowercase(Locale.getDefault())
        intent.putExtra("conversationType", conversationType)
        intent.putExtra("targetId", targetId)
        intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName())
        intent.putExtra("matchType", matchType)
        intent.putExtra("isCallByMaleMatch", isCallByMaleMatch)
        intent.setPackage(context.packageName)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        EventBus.getDefault().post(SetBusyFreeEvent("activevoiceVideo"))
    }

    /** Opens the call page for a call another user placed to this one (the current call session). */
    fun startIncomingCall(context: Context, session: RongCallSession) {
        // Unlike the outgoing launchers, this adds no conversationType extra and takes the media
        // type from the session.
        val action = if (session.mediaType === RongCallCommon.CallMediaType.AUDIO) "io.rong.intent.action.voip.SINGLEAUDIO" else "io.rong.intent.action.voip.SINGLEVIDEO"
        val intent = Intent(action)
        intent.putExtra("targetId", session.targetId)
        intent.putExtra("callAction", RongCallAction.ACTION_INCOMING_CALL.getName())
        intent.setPackage(context.packageName)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // No SetBusyFreeEvent is posted here, unlike the outgoing launchers.
        context.startActivity(intent)
    }
}
