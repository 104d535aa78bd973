/*
 * Maps each use case (camera, microphone, location, notifications, media, voice and video
 * matching) to a message and a set of Android permission strings, and sends them all through
 * requestPermissions to XXPermissions. When a rationale is wanted, RationaleInterceptor first
 * shows PermissionDialog and starts the system request only after the user confirms; the result
 * then goes to PermissionResultHandler. Without a rationale, the request is made straight away and
 * PermissionResultSilentHandler tells the listener only about a full grant. A PermissionCallback
 * may never be called, for example if the user cancels the dialog, denies for good or the context
 * is null.
 */
package app.ui

import android.app.Activity
import android.content.Context
import app.util.ErrorUtils
import com.blankj.utilcode.util.AppUtils
import java.util.ArrayList
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions

/**
 * 权限申请工具：按使用场景组织提示文案与所需权限。
 */
object PermissionRequester {
    /**
     * 请求多媒体和相机权限
     */
    fun requestMediaAndCamera(ctx: Context?, listener: PermissionCallback) {
        // The app name appears twice in the message. The three READ_MEDIA_* strings are requested
        // together with CAMERA.
        requestPermissions(ctx, true, AppUtils.getAppName() + "需要开启相机和存储权限，以便拍摄、保存、选取照片在" + AppUtils.getAppName() + "中使用", listener,
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.CAMERA")
    }

    /**
     * 麦克风与录制相关
     */
    fun requestMicAndStorage(ctx: Context?, listener: PermissionCallback) {
        requestPermissions(ctx, true, AppUtils.getAppName() + "需要使用麦克风及存储权限，以正常使用录制等功能", listener,
            "android.permission.READ_MEDIA_AUDIO", "android.permission.RECORD_AUDIO")
    }

    /**
     * 麦克风权限，用于语音通话
     */
    fun requestRecordAudio(ctx: Context?, listener: PermissionCallback) {
        requestPermissions(ctx, true, AppUtils.getAppName() + "需要开启麦克风权限，以正常使用语音通话功能", listener, "android.permission.RECORD_AUDIO")
    }

    /**
     * 相机权限，用于实名认证
     */
    fun requestCamera(ctx: Context?, listener: PermissionCallback) {
        requestPermissions(ctx, true, AppUtils.getAppName() + "需要开启相机权限，以正常进行实名认证", listener, "android.permission.CAMERA")
    }

    /**
     * 定位权限
     */
    fun requestLocation(ctx: Context?, listener: PermissionCallback) {
        // Unlike most messages, this one does not include the app name. Coarse and fine location
        // are requested together.
        requestPermissions(ctx, true,"为了基于地理位置向你推荐用户，请授权我们获取位置权限",
            listener, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
    }

    /**
     * 通知权限
     */
    fun requestNotification(ctx: Context?, listener: PermissionCallback) {
        requestPermissions(ctx, true,"为了方便及时收到消息，请授权我们通知权限", listener, "android.permission.POST_NOTIFICATIONS")
    }

    /**
     * 请求速配权限：type 为 1 时为语音速配，否则为视频速配
     */
    fun requestSpeedMatchPermission(type: Int, ctx: Context?, listener: PermissionCallback) {
        // Any type other than 1, such as 0 or 2, takes the video path, which asks for camera and
        // microphone.
        if (type == 1) {
            // 语音速配
            requestAudioMatchPermission(ctx, listener)
        } else {
            // 视频速配
            requestVideoMatchPermission(ctx, listener)
        }
    }

    /**
     * 请求多媒体读取权限，不展示说明弹窗
     */
    fun requestMediaPermissions(
        ctx: Context?, listener: PermissionCallback
    ) {
        // needRationale is false, so the message is never used on this path.
        requestPermissions(ctx, false, "", listener,
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
    }

    /**
     * 请求视频通话权限（麦克风+相机）
     */
    fun requestVideoCallPermission(ctx: Context?, listener: PermissionCallback) {
        // Asks for the same permissions as requestVideoMatchPermission; only the text differs.
        requestPermissions(ctx, true, AppUtils.getAppName() + "需要开启麦克风和相机权限，以正常使用视频通话功能", listener,
            "android.permission.RECORD_AUDIO", "android.permission.CAMERA")
    }

    /**
     * 请求视频匹配权限（麦克风+相机）
     */
    fun requestVideoMatchPermission(ctx: Context?, listener: PermissionCallback) {
        requestPermissions(ctx, true, AppUtils.getAppName() + "中视频速配功能需要使用麦克风和相机权限，以保障匹配成功后视频通话的正常使用", listener,
            "android.permission.RECORD_AUDIO", "android.permission.CAMERA")
    }

    /**
     * 请求音频匹配权限（麦克风）
     */
    fun requestAudioMatchPermission(ctx: Context?, listener: PermissionCallback) {
        requestPermissions(ctx, true, AppUtils.getAppName() + "中语音速配功能需要使用麦克风权限，以保障匹配成功后语音通话的正常使用", listener,
            "android.permission.RECORD_AUDIO")
    }

    /**
     * 不一定会调用 listener.onPermissionGranted()
     *
     * @param needRationale true 时先弹出说明弹窗，用户确认后再发起申请；false 时直接申请
     */
    fun requestPermissions(ctx: Context?, needRationale: Boolean, message: String?, listener: PermissionCallback, vararg permissions: String) {
        // A null context ends the call quietly, so the listener is never called.
        ctx ?: return
        if (needRationale) {
            // The interceptor takes over the request step, so the explanation dialog comes before
            // any system prompt.
            XXPermissions.with(ctx) //
                .permission(*permissions) //
                .interceptor(RationaleInterceptor(message)) //
                .request(PermissionResultHandler(listener, ctx))
        } else {
            // There is no interceptor, so the system prompt appears straight away.
            XXPermissions.with(ctx) //
                .permission(*permissions) //
                .request(PermissionResultSilentHandler(listener, ctx))
        }
    }

    /**
     * 拦截器：发起申请前先展示说明弹窗
     */
    class RationaleInterceptor(
        private val message: String?
    ) : IPermissionInterceptor {

        /**
         * If the user presses cancel, nothing more happens. There is no system prompt and no call
         * to callback, so the caller's listener is not notified.
         */
        override fun requestPermissions(activity: Activity, allPermissions: List<String>, callback: OnPermissionCallback?) {
            PermissionDialog.showDialog(
                shouldRequest = { shouldRequest ->
                    // 用户点击“确定”后才继续申请权限
                    if (shouldRequest) {
                        // Passing this interceptor and the original callback back into
                        // PermissionFragment.beginRequest resumes the library's own flow with a
                        // copy of the permission list.
                        PermissionFragment.beginRequest(activity,
                            ArrayList(allPermissions), this, callback)
                    }
                }, content = message
            )
        }
    }

    /**
     * 带说明弹窗的申请结果回调
     */
    class PermissionResultHandler(
        private val listener: PermissionCallback,
        private val context: Context
    ) : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, all: Boolean) {
            // all is true only when every requested permission was granted. A partial grant counts
            // as a denial after a toast: for a video call, granting CAMERA but not RECORD_AUDIO
            // calls onPermissionDenied.
            if (all) {
                listener.onPermissionGranted()
            } else {
                ErrorUtils.showShortToast("部分权限未能正常授予,部分功能可能无法使用")
                listener.onPermissionDenied()
            }
        }

        /**
         * When never is true, the listener is not called, and XXPermissions.startPermissionActivity runs with the
         * context and the denied list instead. onPermissionDenied fires only when never is false.
         */
        override fun onDenied(permissions: List<String>, never: Boolean) {
            if (never) {
                ErrorUtils.showShortToast("部分权限未能正常授予,部分功能可能无法使用")
                XXPermissions.startPermissionActivity(context, permissions)
            } else {
                ErrorUtils.showShortToast("所需权限未能正常授予,部分功能可能无法使用")
                listener.onPermissionDenied()
            }
        }
    }

    /**
     * 无说明弹窗的申请结果回调，拒绝时不通知 listener
     */
    class PermissionResultSilentHandler(
        private val listener: PermissionCallback,
        private val context: Context
    ) : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, all: Boolean) {
            // Unlike PermissionResultHandler, a partial grant stops at the toast and the listener
            // is not called.
            if (all) {
                listener.onPermissionGranted()
            } else {
                ErrorUtils.showShortToast("部分权限未能正常授予,部分功能可能无法使用")
            }
        }

        override fun onDenied(permissions: List<String>, never: Boolean) {
            // As in PermissionResultHandler, never=true opens startPermissionActivity with the
            // denied list.
            if (never) {
                ErrorUtils.showShortToast("部分权限未能正常授予,部分功能可能无法使用")
                XXPermissions.startPermissionActivity(context, permissions)
            } else {
                ErrorUtils.showShortToast("所需权限未能正常授予,部分功能可能无法使用")
            }
        }
    }

    /**
     * 权限申请结果回调接口
     */
    interface PermissionCallback {
        /**
         * Only PermissionResultHandler calls this, on a partial grant or on a denial with never
         * false.
         */
        fun onPermissionDenied()
        /**
         * Both handlers call this only when every requested permission was granted.
         */
        fun onPermissionGranted()
    }
}
