package com.zennora.wifispeed

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import app.base.App
import net.zennora.WifiHelper
import net.zennora.WifiStateReceiver
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.Decoder
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.google.android.gms.ads.MobileAds
import ads.config.AdManager

open class MyApp : App() {
    override fun onCreate() {
        super.onCreate()
        val builder = ImageLoader.Builder(this)
        val componentBuilderData = ArrayList<Any>()
        // Only one decoder factory is registered, chosen by platform level: ImageDecoderDecoder from
        // API 28 (P) up, GifDecoder below it.
        componentBuilderData.add((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ImageDecoderDecoder.Factory() else GifDecoder.Factory()))
        val componentRegistry = ComponentRegistry.Builder().apply {
            componentBuilderData.forEach { add(it as Decoder.Factory) }
        }.build()
        builder.components(componentRegistry)
        val config: ImageLoader = builder.build()
        // The config is published under the Coil class lock, so a reader that takes the same
        // lock sees the fully built value.
        synchronized(Coil::class.java) {
            Coil.setImageLoader(config)
        }
        // Loads AdManager before the ads SDK is started.
        AdManager.INSTANCE
        MobileAds.initialize(this)
        // WifiHelper gets the context and manager before the receiver is registered, so the
        // receiver can use them as soon as it starts getting broadcasts.
        WifiHelper.context = this
        WifiHelper.wifiManager = getSystemService(WIFI_SERVICE) as WifiManager
        val intentFilter = IntentFilter().apply {
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        }
        val wifiStateReceiver = WifiStateReceiver()
        // Registered against the application context and never unregistered, so it lives as long
        // as the process.
        this.registerReceiver(wifiStateReceiver, intentFilter)
    }
}
