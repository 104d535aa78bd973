/*
 * Forwards ON_DESTROY lifecycle events from an owner to the wrapped timer's onOwnerDestory method.
 */
package com.zeus.stallion.vest.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RxTimer_LifecycleAdapter implements GeneratedAdapter {
    public final RxTimer timer;

    public RxTimer_LifecycleAdapter(RxTimer timer2) {
        this.timer = timer2;
    }

    @Override
    // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("onOwnerDestory", 2))) {
                this.timer.onOwnerDestory(owner);
            }
        }
    }
}
