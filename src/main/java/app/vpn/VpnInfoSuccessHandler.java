/*
 * Handles a fetched VpnInfo, and does nothing for null. It sets the fragment's pendingError from
 * getB03(), builds a VPN profile, and stores it in VpnUtils and in a Bundle with the parsed id. It
 * then writes the server name, flag and id to preferences and refreshes the UI. With reconnect set
 * and forceRefresh clear, it starts a countdown Interval whose finish step connects with that
 * Bundle.
 */
package app.vpn;

import android.os.Bundle;
import android.util.Log;

import androidx.viewbinding.ViewBinding;
import app.util.PreferenceHelper;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.strongswan.android.bean.VpnInfo;
import org.strongswan.android.bean.VpnUtils;

public final class VpnInfoSuccessHandler extends Lambda implements Function1 {

    public final BaseVpnFragment<ViewBinding> owner;

    public final boolean reconnect;

    public VpnInfoSuccessHandler(BaseVpnFragment<ViewBinding> bind, boolean reconnect) {
        super(1);
        this.owner = bind;
        this.reconnect = reconnect;
    }

    @Override
    public final Object invoke(Object it) {
        invoke((VpnInfo) it);
        return Unit.INSTANCE;
    }

    private void invoke(VpnInfo vpnInfo) {
        if (vpnInfo != null) {
            BaseVpnFragment<ViewBinding> bind = owner;
            boolean reconnect = this.reconnect;
            Log.e("aaa", "initView:   VPN info " + vpnInfo);
            bind.pendingError = vpnInfo.getB03();
            Bundle extras = new Bundle();
            org.strongswan.android.VpnProfile vpnProfile = vpnInfo.toVpnProfile();
            VpnUtils.INSTANCE.setVpnProfile(vpnProfile);
            extras.putSerializable("profile", vpnProfile);
            // Integer.parseInt throws NumberFormatException if getB01() is not a decimal integer,
            // which stops the handler before preferences or UI are touched.
            extras.putInt("b01", Integer.parseInt(vpnInfo.getB01()));
            PreferenceHelper store = PreferenceHelper.Holder.INSTANCE;
            store.putString("serverName", vpnInfo.getB02());
            store.putString("serverImage", vpnInfo.getFlag());
            store.putString("currentVpnId", vpnInfo.getB01());
            bind.refreshUi();
            if (reconnect) {
                long elapsedMillis = System.currentTimeMillis() - bind.lastConnectTime;
                Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("\u94fe\u63a5\u65f6\u957f --- ", Long.valueOf(elapsedMillis / 1000)), "message");
                // The delay pads the time since lastConnectTime up to three seconds, with at least
                // one: 1200 ms elapsed gives 1 whole second and a delay of 2, none gives 3, and
                // 5000 ms gives 1.
                long delaySeconds = 1;
                if (elapsedMillis / 1000 < 3) {
                    delaySeconds = 3 - (elapsedMillis / 1000);
                }
                // With forceRefresh set, the profile is saved and the UI refreshed, but no connect
                // is scheduled.
                if (!bind.forceRefresh) {
                    org.strongswan.android.Interval intervalTimer = bind.connectTimer;
                    // The earlier timer is cancelled before connectTimer is overwritten, since
                    // afterwards the fragment keeps no reference to it.
                    if (intervalTimer != null) {
                        intervalTimer.cancel();
                    }
                    long countdown = delaySeconds;
                    org.strongswan.android.Interval build = new org.strongswan.android.Interval(0L, TimeUnit.SECONDS, countdown);
                    build.life(bind);
                    build.subscribe(NoOpSubscriber.INSTANCE);
                    // The connect step is added before start() runs, and the new object replaces the
                    // earlier one in connectTimer.
                    build.finish(new ConnectOnFinish(bind, extras));
                    bind.connectTimer = build;
                    build.start();
                }
            }
        }
    }
}
