/*
 * Carries one speed-test record (a timestamp, a type, and download and upload speeds) and renders
 * it into a history row. onBind looks up four views in order: downSize, icon, time and upSize. It
 * throws with the name of the first view that is missing. Otherwise it picks an icon from the
 * type, prints the timestamp with the date above the time, and prints each speed through
 * SpeedFormatter, or "--" when the speed is not positive. The fields match the columns of the
 * HistoryBean table that RoomDB_Impl creates, where time is the primary key.
 */
package com.zennora.wifispeed.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drake.brv.item.ItemBind;

import com.easywifi.vpn.R;

import speedtest.SpeedFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.drake.brv.BindingAdapter;

public final class HistoryBean implements ItemBind {
    private long downSpeed;
    /**
     * Milliseconds since the epoch, as passed to new Date. It is also the primary key of the
     * HistoryBean table, so two rows there cannot share the same time.
     */
    private long time;
    private long upSpeed;
    /**
     * 0 selects the data icon; any other value selects the connected icon.
     */
    private int type;

    public final long getDownSpeed() {
        return this.downSpeed;
    }

    public final long getTime() {
        return this.time;
    }

    @Override
    public void onBind(BindingAdapter.BindingViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View itemView = holder.itemView;
        // id of the first required view that is missing, reported below
        int missingId = R.id.downSize;
        TextView downSize = (TextView) ViewBindings.findChildViewById(itemView, R.id.downSize);
        if (downSize != null) {
            missingId = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.icon);
            if (icon != null) {
                missingId = R.id.time;
                TextView timeView = (TextView) ViewBindings.findChildViewById(itemView, R.id.time);
                if (timeView != null) {
                    missingId = R.id.upSize;
                    TextView upSize = (TextView) ViewBindings.findChildViewById(itemView, R.id.upSize);
                    if (upSize != null) {
                        // the item layout's root must be a ConstraintLayout
                        ConstraintLayout root = (ConstraintLayout) itemView;
                        if (this.type == 0) {
                            icon.setImageResource(R.mipmap.icon_data);
                        } else {
                            icon.setImageResource(R.mipmap.icon_connected);
                        }
                        // SimpleDateFormat uses the device's default time zone and locale.
                        // Replacing the one space between the date part and the time part moves
                        // the time onto a second line of the TextView.
                        String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(this.time));
                        Intrinsics.checkNotNullExpressionValue(formatted, "format.format(d1)");
                        timeView.setText(formatted.replace(" ", "\n"));
                        // A zero or negative speed counts as not measured. A positive speed is
                        // split by SpeedFormatter into two parts, which are joined with no
                        // separator. If it does not return exactly two parts, the text is left
                        // unchanged.
                        if (this.downSpeed > 0L) {
                            String[] downParts = SpeedFormatter.splitSpeed(this.downSpeed);
                            if (downParts.length == 2) {
                                downSize.setText(downParts[0] + downParts[1]);
                            }
                        } else {
                            downSize.setText("--");
                        }
                        // As for download, a missing upload speed shows "--".
                        if (this.upSpeed > 0L) {
                            // Same handling as download: two parts are joined, and any other count
                            // leaves upSize as it was.
                            String[] upParts = SpeedFormatter.splitSpeed(this.upSpeed);
                            if (upParts.length == 2) {
                                upSize.setText(upParts[0] + upParts[1]);
                            }
                        } else {
                            upSize.setText("--");
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; missingId then holds the id of
        // that lookup.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final int getType() {
        return this.type;
    }

    public final long getUpSpeed() {
        return this.upSpeed;
    }

    public final void setDownSpeed(long downSpeed) {
        this.downSpeed = downSpeed;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUpSpeed(long upSpeed) {
        this.upSpeed = upSpeed;
    }

    public final void setTime(long time) {
        this.time = time;
    }
}
