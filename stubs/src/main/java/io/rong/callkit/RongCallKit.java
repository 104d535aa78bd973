// Stand-in for RongCloud CallKit's io.rong.callkit.RongCallKit: whether a call is under way (a current call
// session with a start time); isInVoipCall also tells the user so with a toast (the app's
// rc_voip_call_audio_start_fail / rc_voip_call_video_start_fail strings).
package io.rong.callkit;

import android.content.Context;
import android.widget.Toast;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.KitRes;

public class RongCallKit {
    public static boolean isInVoipCall(Context context) {
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        if (session == null || session.getStartTime() <= 0) return false;
        int text = KitRes.string(context, session.getMediaType() == RongCallCommon.CallMediaType.AUDIO
                ? "rc_voip_call_audio_start_fail" : "rc_voip_call_video_start_fail");
        if (text != 0) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        return true;
    }

    public static boolean isInVoipCallWithoutToast(Context context) {
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        return session != null && session.getStartTime() > 0;
    }
}
