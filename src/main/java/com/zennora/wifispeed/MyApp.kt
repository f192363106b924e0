package com.zennora.wifispeed

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.RemoteException
import eb.BaseApplication
import java.util.Objects
import net.zennora.WifiHelper
import net.zennora.WifiStateReceiver
import s2.AppConfig
import s2.ComponentRegistry
import s2.ViewFinder
import t5.AdFlags
import t5.BackgroundInit
import t5.CallerInit
import t5.InitListener
import t5.MobileAdsInitializer
import ta.AdManager
import u2.Android9Module
import u2.LegacyModule
import v6.AdExecutors
import v6.AdFlagConfig
import v6.AdLog
import v6.AdapterCreator
import v6.InitFlags
import y9.ListUtil

class MyApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        val builder = AppConfig.Builder(this)
        val interceptors = ArrayList<Any>()
        val networkInterceptorFactories = ArrayList<Any>()
        val fetcherFactories = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()
        val componentBuilderData = ArrayList<Any>()
        // Only one module factory is registered, chosen by platform level: Android9Module from API
        // 28 (P) up, LegacyModule below it.
        componentBuilderData.add((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Android9Module.Factory() else LegacyModule.Factory()))
        val componentRegistry = ComponentRegistry(
            ListUtil.toImmutableList(interceptors), ListUtil.toImmutableList(networkInterceptorFactories),
            ListUtil.toImmutableList(fetcherFactories),
            ListUtil.toImmutableList(decoderFactories),
            ListUtil.toImmutableList(componentBuilderData)
        )
        builder.components = componentRegistry
        val config: AppConfig = builder.build()
        // The config is published under the ViewFinder class lock, so a reader that takes the same
        // lock sees the fully built value.
        synchronized(ViewFinder::class.java) {
            ViewFinder.config = config
        }
        // Loads AdManager before the ads SDK is started.
        AdManager
        val ads = MobileAdsInitializer.get()
        run initAds@{
            // The started and pending checks and the flip of started happen under one lock, so a
            // second call returns here and initialization runs at most once.
            synchronized(ads.lock) {
                if (ads.started) {
                    return@initAds
                }
                if (ads.pending) {
                    return@initAds
                }
                ads.started = true
            }

            synchronized(ads.stateLock) {
                // A RemoteException from the service setup is only logged; flag setup and
                // initialization below still run.
                try {
                    ads.setAppContext(this)
                    ads.service.setInitListener(InitListener(ads))
                    ads.service.setAdapterCreator(AdapterCreator())
                    Objects.requireNonNull(ads.settings)
                    Objects.requireNonNull(ads.settings)
                } catch (e: RemoteException) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e)
                }
                AdFlagConfig.initialize(this)

                // Check if flag is enabled.
                if (InitFlags.useBackgroundThread.get() as Boolean && AdFlags.instance.flagReader.read(AdFlagConfig.bgThreadInit) as Boolean) {
                    AdLog.info("Initializing on bg thread")
                    AdExecutors.background.execute(BackgroundInit(ads, this))
                } else if (InitFlags.useSecondaryExecutor.get() as Boolean && AdFlags.instance.flagReader.read(AdFlagConfig.bgThreadInit) as Boolean) {
                    AdExecutors.secondary.execute(CallerInit(ads, this))
                } else {
                    AdLog.info("Initializing on calling thread")
                    ads.initialize(this)
                }
            }
        }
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
