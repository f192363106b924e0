/*
 * Service that clients cannot bind to. On creation it builds a notification through
 * NotificationUtil and promotes itself to the foreground with that notification under a fixed id.
 */
package org.strongswan.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import notifications.NotificationUtil;

import kotlin.jvm.internal.Intrinsics;

public final class VpnUnConnectService extends Service {

    public NotificationUtil notificationUtil;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.notificationUtil = new NotificationUtil(this);
        notificationUtil.build();
        NotificationUtil notificationUtil2 = notificationUtil;
        if (notificationUtil2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationUtil");
            throw null;
        }
        startForeground(10003, notificationUtil2.notification);
    }
}
