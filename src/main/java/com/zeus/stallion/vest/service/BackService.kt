/*
 * Keeps the app running as a sticky foreground service that shows an ongoing notification. It
 * cannot be bound and only does work when started. On each start, onStartCommand builds the
 * notification and promotes the service to the foreground under a fixed id. On API 26 and later,
 * the notification channel is registered before the builder is tied to it. Tapping the
 * notification brings MainActivity forward the way a launcher icon would.
 */
package com.zeus.stallion.vest.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.view.MainActivity

class BackService : Service() {
    //创建通知
    fun buildNotification(context: Context): Notification {
        val builder: Notification.Builder
        // 获取PendingIntent
        var pendingIntent: PendingIntent? = null
        // Channels exist only on API 26+, and the id given here must match the one passed to the
        // builder and setChannelId below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nc = NotificationChannel(
                "com.zeus.stallion.vest",
                "1",
                NotificationManager.IMPORTANCE_HIGH
            )
            nc.enableLights(true)
            nc.lightColor = Color.RED
            nc.setShowBadge(true)
            nc.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(nc)
            builder = Notification.Builder(context, "com.zeus.stallion.vest")
            builder.setChannelId("com.zeus.stallion.vest")
            // Asks the system to cancel the posted notification after 30000 ms.
            builder.setTimeoutAfter(30000)
        } else builder = Notification.Builder(context)
        // MAIN plus LAUNCHER plus RESET_TASK_IF_NEEDED make a tap resume the existing task like
        // the launcher icon would. NEW_TASK is needed because the start does not come from an
        // activity.
        val mainAppIntent = Intent(context, MainActivity::class.java)
        mainAppIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        mainAppIntent.action = Intent.ACTION_MAIN
        mainAppIntent.flags =
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK
        // API 29+ gets an immutable PendingIntent, while older versions get a one-shot one that
        // can fire only once.
        if (Build.VERSION.SDK_INT >= 29) {
            pendingIntent = PendingIntent.getActivity(
                this,
                0,
                mainAppIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            pendingIntent = PendingIntent.getActivity(
                this,
                0,
                mainAppIntent,
                PendingIntent.FLAG_ONE_SHOT
            )
        }
        builder
            .setTicker("盼恋正在运行中")
            .setWhen(System.currentTimeMillis())
            .setContentText("盼恋正在运行中")
            .setSmallIcon(R.mipmap.ic_launch)
            .setContentIntent(pendingIntent)
            .setAutoCancel(false)
        val notification = builder.build()
        // FLAG_NO_CLEAR is ORed in after build so "clear all" leaves the notification, and
        // setAutoCancel(false) keeps it after a tap.
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
        return notification
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Reusing id 12317 on repeated starts replaces the same notification. START_STICKY lets
        // the system recreate the service, possibly with a null intent, which is never read here.
        startForeground(12317, buildNotification(this))
        return START_STICKY
    }
}
