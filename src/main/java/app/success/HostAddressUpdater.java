/*
 * A Runnable that shows an InetAddress on the success screen by writing its textual host address
 * into the tvIp view of the activity's binding.
 */
package app.success;

import com.zennora.easyvpn.success.SuccessActivity;

import java.net.InetAddress;

import databinding.ActivitySuccessBinding;

public final class HostAddressUpdater implements Runnable {

    public final SuccessActivity activity;
    public final InetAddress address;

    public HostAddressUpdater(SuccessActivity activity, InetAddress address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    public final void run() {
        // The cast assumes the activity's binding is an ActivitySuccessBinding.
        ActivitySuccessBinding binding = (ActivitySuccessBinding) this.activity.getMBinding();
        binding.tvIp.setText(this.address.getHostAddress());
    }
}
