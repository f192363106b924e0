/*
 * A single shared two-argument function that takes an Interval and a number, checks only that the
 * Interval is non-null and returns Unit. VpnInfoSuccessHandler passes it to subscribe on its
 * countdown, where it adds no work beyond that check.
 */
package app.vpn;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpSubscriber extends Lambda implements Function2 {

    public static final NoOpSubscriber INSTANCE = new NoOpSubscriber();

    public NoOpSubscriber() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        invoke((org.strongswan.android.Interval) o, ((Number) o2).longValue());
        return Unit.INSTANCE;
    }

    private void invoke(org.strongswan.android.Interval subscribe, long it) {
        Intrinsics.checkNotNullParameter(subscribe, "$this$subscribe");
    }
}
