// Replacement for appupdate (com.azhon.appupdate.manager): the app-update dialog. It shows the new
// version and its notes and reports the pressed button; nothing is downloaded here (no network), so
// "update" only reports UPDATE and closes the dialog. A forced upgrade has no cancel button.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;

import com.azhon.appupdate.listener.OnButtonClickListener;

/**
 * The builder keeps every option, but download reads only the activity, version name, description,
 * forced-upgrade flag and listener; apkUrl, apkName, apkVersionCode, smallIcon and the log, toast
 * and notification flags are stored and never read, whereas the library uses the URL to fetch the
 * package.
 */
public class DownloadManager {
    private final Builder b;

    private DownloadManager(Builder b) {
        this.b = b;
    }

    public void download() {
        if (b.activity.isFinishing()) return;
        AlertDialog.Builder dialog = new AlertDialog.Builder(b.activity)
                .setTitle(b.apkVersionName)
                .setMessage(b.apkDescription)
                .setCancelable(!b.forcedUpgrade)
                .setPositiveButton("Update", (d, w) -> click(OnButtonClickListener.UPDATE));
        if (!b.forcedUpgrade) dialog.setNegativeButton("Cancel", (d, w) -> click(OnButtonClickListener.CANCEL));
        dialog.show();
    }

    private void click(int id) {
        if (b.onButtonClickListener != null) b.onButtonClickListener.onButtonClick(id);
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl = "", apkName = "", apkVersionName = "", apkDescription = "";
        private int apkVersionCode, smallIcon, dialogButtonColor;
        private boolean enableLog, jumpInstallPage, showNotification, showBgdToast, forcedUpgrade, showNewerToast;
        private OnButtonClickListener onButtonClickListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String v) { apkUrl = v; return this; }
        public Builder apkName(String v) { apkName = v; return this; }
        public Builder apkVersionCode(int v) { apkVersionCode = v; return this; }
        public Builder apkVersionName(String v) { apkVersionName = v; return this; }
        public Builder apkDescription(String v) { apkDescription = v; return this; }
        public Builder smallIcon(int v) { smallIcon = v; return this; }
        public Builder dialogButtonColor(int v) { dialogButtonColor = v; return this; }
        public Builder enableLog(boolean v) { enableLog = v; return this; }
        public Builder jumpInstallPage(boolean v) { jumpInstallPage = v; return this; }
        public Builder showNotification(boolean v) { showNotification = v; return this; }
        public Builder showBgdToast(boolean v) { showBgdToast = v; return this; }
        public Builder forcedUpgrade(boolean v) { forcedUpgrade = v; return this; }
        public Builder showNewerToast(boolean v) { showNewerToast = v; return this; }
        public Builder onButtonClickListener(OnButtonClickListener v) { onButtonClickListener = v; return this; }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
