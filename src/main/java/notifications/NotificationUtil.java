/*
 * Creates a low-importance notification channel and builds an ongoing notification on it. build
 * must run before notification is read, because the field stays null until then. Calling build
 * again is allowed: creating a channel with an id that already exists just updates its name and
 * description. NotificationChannel needs API 26 or later.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.easywifi.vpn.R;

/** Builds the ongoing notification of VpnUnConnectService. */
public final class NotificationUtil {
    private static final String CHANNEL = "permanent";
    private final Context context;
    public Notification notification;

    public NotificationUtil(Context context) {
        this.context = context;
    }

    public void build() {
        NotificationChannel channel = new NotificationChannel(CHANNEL,
                context.getString(R.string.permanent_notification_name), NotificationManager.IMPORTANCE_LOW);
        channel.setDescription(context.getString(R.string.permanent_notification_description));
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        notification = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.mipmap.icon_logo)
                .setContentTitle(context.getString(R.string.app_name))
                .setOngoing(true)
                .build();
    }
}
