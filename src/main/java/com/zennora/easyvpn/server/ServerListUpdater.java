/*
 * Callback that receives the server list and rebuilds the server screen's RecyclerView. It copies
 * the list into the activity's list and finds the server whose B01 matches the id saved under
 * "currentVpnId". That server is shown as a header and the others as rows. A null list leaves the
 * activity's list and the adapter untouched.
 */
package com.zennora.easyvpn.server;

import androidx.lifecycle.Lifecycle;
import com.drake.brv.utils.RecyclerUtilsKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import databinding.ActivityServerBinding;

import java.util.Iterator;
import java.util.List;

import org.strongswan.android.bean.VpnListHead;
import org.strongswan.android.bean.VpnServerInfo;

import app.util.PreferenceHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ServerListUpdater extends Lambda implements Function1 {
    public final ServerActivity activity;

    public ServerListUpdater(ServerActivity serverActivity) {
        super(1);
        this.activity = serverActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object match;
        List<VpnServerInfo> list = (List) obj;
        if (list != null) {
            ServerActivity serverActivity = this.activity;
            // Clearing before addAll makes activity.list match the new list exactly instead of
            // adding to older entries.
            serverActivity.list.clear();
            serverActivity.list.addAll(list);
            String string = PreferenceHelper.Holder.INSTANCE.getString("currentVpnId", "0");
            Intrinsics.checkNotNullExpressionValue(string, "getInstance().getString(\"currentVpnId\", \"\")");
            // The stored id must be numeric; when no server was ever chosen the default "0" matches
            // no server.
            int parseInt = Integer.parseInt(string);
            // Find the server that is currently selected.
            Iterator<VpnServerInfo> it = list.iterator();
            // Linear search that keeps the first server with a matching B01; match stays null when
            // nothing matches or the list is empty.
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (((VpnServerInfo) match).getB01() == parseInt) {
                    break;
                }
            }
            VpnServerInfo vpnServerInfo = (VpnServerInfo) match;
            Lifecycle lifecycle = serverActivity.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            // The header model is bound to the activity's lifecycle.
            VpnListHead vpnListHead = new VpnListHead(lifecycle);
            // With a match, the header copies its B01, type and B02 to B04 and is flagged
            // selected, and the server is removed from the rows so it appears only once; for
            // example, stored id 12 with servers 5, 12 and 30 gives a header for 12 and rows for 5
            // and 30.
            if (vpnServerInfo != null) {
                vpnListHead.setB01(vpnServerInfo.getB01());
                vpnListHead.setType(vpnServerInfo.getType());
                vpnListHead.setSelect(true);
                vpnListHead.setB02(vpnServerInfo.getB02());
                vpnListHead.setB03(vpnServerInfo.getB03());
                vpnListHead.setB04(vpnServerInfo.getB04());
                RecyclerView recyclerView = ((ActivityServerBinding) serverActivity.getMBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
                RecyclerUtilsKt.getBindingAdapter(recyclerView).addHeader(vpnListHead);
                serverActivity.list.remove(vpnServerInfo);
            } else {
                // Without a match, the header carries only the stored id and none of the other
                // fields are set.
                vpnListHead.setB01(parseInt);
                RecyclerView recyclerView = ((ActivityServerBinding) serverActivity.getMBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
                RecyclerUtilsKt.getBindingAdapter(recyclerView).addHeader(vpnListHead);
            }
            // Marks each remaining row selected only if its B01 equals the stored id; after the
            // removal above, only a second server with that same id would be marked.
            for (VpnServerInfo vpnServerInfo2 : serverActivity.list) {
                vpnServerInfo2.setSelect(vpnServerInfo2.getB01() == parseInt);
            }
            RecyclerView recyclerView = ((ActivityServerBinding) serverActivity.getMBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
            // setModels replaces the adapter's row models with the rebuilt activity.list.
            RecyclerUtilsKt.setModels(recyclerView, serverActivity.list);
        }
        return kotlin.Unit.INSTANCE;
    }
}
