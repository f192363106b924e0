/*
 * Binds one list row with an icon, a title and a colored latency label, then measures the latency
 * again in the background and repaints the label. onBind first draws the stored ping, launches
 * PingUtil.ping for url in the supplied lifecycle scope, stores the result back into ping, and
 * repaints on Main.
 */
package com.zennora.wifispeed.bean

import android.graphics.Color
import androidx.lifecycle.LifecycleCoroutineScope
import com.drake.brv.item.ItemBind
import util.PingUtil
import databinding.VideoItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.drake.brv.BindingAdapter

class VideoBean(
    var icon: Int,
    var title: String,
    var ping: Int,
    var url: String,
    var lifecycleCoroutineScope: LifecycleCoroutineScope
) : ItemBind {
    override fun onBind(holder: BindingAdapter.BindingViewHolder) {
        val videoItem = VideoItemBinding.bind(holder.itemView)
        videoItem.apply {
            videoItem.icon.setImageResource(this@VideoBean.icon)
            title.text = this@VideoBean.title

            // Only values strictly above 100 turn red: 100 stays blue, 101 is red.
            if (ping > 100) {
                delayTime.setTextColor(Color.parseColor("#FF574D"))
            } else {
                delayTime.setTextColor(Color.parseColor("#3985FF"))
            }
            // Zero prints "--ms" rather than "0ms", and still in blue, since it fails the red
            // test.
            if (ping == 0) {
                delayTime.text = "--ms"
            } else {
                delayTime.text = "${ping}ms"
            }

            // Measure latency off the main thread, then refresh the label on it
            lifecycleCoroutineScope.launch(Dispatchers.IO) {
                // Every bind starts a fresh measurement, and overwriting ping means a later rebind
                // first shows this last result.
                ping = PingUtil.ping(url)
                // Views may only be touched on Main; a holder recycled to another item by now is
                // left to that item.
                withContext(Dispatchers.Main) {
                    if (holder.getModel<Any>() !== this@VideoBean) return@withContext
                    if (ping > 100) {
                        delayTime.setTextColor(Color.parseColor("#FF574D"))
                    } else {
                        delayTime.setTextColor(Color.parseColor("#3985FF"))
                    }
                    if (ping == 0) {
                        delayTime.text = "--ms"
                    } else {
                        delayTime.text = "${ping}ms"
                    }
                }
            }
        }

    }
}
