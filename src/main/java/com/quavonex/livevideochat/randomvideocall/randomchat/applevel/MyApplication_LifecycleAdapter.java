/*
 * Routes lifecycle events to MyApplication. Only a specific ON_START event, not an onAny pass,
 * calls onMoveToForeground. If a MethodCallsLogger is supplied, it must approve the call first.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat.applevel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    public final MyApplication application;

    public MyApplication_LifecycleAdapter(MyApplication app) {
        this.application = app;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // MyApplication has no ON_ANY handler, so the onAny pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the call goes straight through. With one, approveCall decides
            // whether this event runs it.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                application.onMoveToForeground();
            }
        }
    }
}
