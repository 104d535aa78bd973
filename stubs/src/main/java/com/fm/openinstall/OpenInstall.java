// Replacement for the OpenInstall SDK (com.fm.openinstall): install attribution. A plain stand-in: there is
// no attribution service here, so no install or wake-up data is ever delivered, and no registration is sent.
package com.fm.openinstall;

import android.content.Intent;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;

public class OpenInstall {
    public static void getInstall(AppInstallAdapter adapter) {
    }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
    }

    public static void reportRegister() {
    }
}
