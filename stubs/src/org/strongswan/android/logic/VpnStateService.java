// Stand-in for strongSwan's org.strongswan.android.logic.VpnStateService: a plain engine without a
// tunnel, bound locally. connect() goes CONNECTING then CONNECTED, disconnect() DISCONNECTING then
// DISABLED; listeners are told on the main thread. A profile without a server address ends in
// DISABLED with an error state. While connected it feeds the link time (whole seconds).
package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.strongswan.android.VpnProfile;

import timer.LinkTimeManager;

/**
 * Unlike strongSwan's service, which starts its VPN service with the profile and, given a null
 * bundle, falls back to a stored profile, this one only steps its own state on the main-looper
 * handler: a null bundle ends in LOOKUP_FAILED, and each connect or disconnect first drops every
 * pending post, cancelling an earlier call's queued step and the link-time tick.
 */
public class VpnStateService extends Service {
    public enum State { DISABLED, CONNECTING, CONNECTED, DISCONNECTING }

    public enum ErrorState {
        NO_ERROR, AUTH_FAILED, PEER_AUTH_FAILED, LOOKUP_FAILED, UNREACHABLE, GENERIC_ERROR,
        PASSWORD_MISSING, CERTIFICATE_UNAVAILABLE
    }

    public interface VpnStateListener {
        void stateChanged();
    }

    public class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    /** Test switch: when set, the next connects end in DISABLED with this error. */
    public static ErrorState failWith;

    private final IBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<VpnStateListener> listeners = new LinkedHashSet<>();
    private State state = State.DISABLED;
    private ErrorState errorState = ErrorState.NO_ERROR;
    private long seconds;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            LinkTimeManager.linkTime.setValue(++seconds);
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void registerListener(VpnStateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(VpnStateListener listener) {
        listeners.remove(listener);
    }

    public State getState() {
        return state;
    }

    public ErrorState getErrorState() {
        return errorState;
    }

    public void connect(Bundle profileInfo, boolean fromScratch) {
        VpnProfile profile = profileInfo == null ? null : (VpnProfile) profileInfo.getSerializable("profile");
        handler.removeCallbacksAndMessages(null);
        setState(State.CONNECTING, ErrorState.NO_ERROR);
        handler.post(() -> {
            if (failWith != null || profile == null || TextUtils.isEmpty(profile.serverAddress)) {
                setState(State.DISABLED, failWith != null ? failWith : ErrorState.LOOKUP_FAILED);
                return;
            }
            setState(State.CONNECTED, ErrorState.NO_ERROR);
            seconds = 0;
            LinkTimeManager.linkTime.setValue(0L);
            handler.postDelayed(tick, 1000);
        });
    }

    public void disconnect() {
        handler.removeCallbacksAndMessages(null);
        LinkTimeManager.linkTime.setValue(0L);
        setState(State.DISCONNECTING, ErrorState.NO_ERROR);
        handler.post(() -> setState(State.DISABLED, ErrorState.NO_ERROR));
    }

    private void setState(State newState, ErrorState newError) {
        state = newState;
        errorState = newError;
        handler.post(() -> {
            for (VpnStateListener l : new ArrayList<>(listeners)) {
                l.stateChanged();
            }
        });
    }
}
