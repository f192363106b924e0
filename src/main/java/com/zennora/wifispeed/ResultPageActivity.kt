/*
 * Runs a network check when the screen opens and again on each accepted tap: a ticker shows a
 * loading layer, download and upload tests plus a ping fill in a fresh HistoryBean, and the bean
 * is saved to the history table keyed by its time. The shared state is historyBean, which
 * startSpeed replaces on every run; the test listeners compare the bean they captured with the
 * current one, so results from an older run are dropped. When the ticker finishes, stopSpeed shows
 * an interstitial ad, hides the loading layer and saves again, and Back is ignored until then.
 */
package com.zennora.wifispeed

import android.annotation.SuppressLint
import android.net.wifi.WifiManager
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.easywifi.vpn.R
import com.zennora.ad_model.view.AdNativeView
import com.zennora.wifispeed.bean.HistoryBean
import app.base.BaseActivity
import databinding.ResultPageBinding
import data.history.DatabaseHolder
import data.history.HistoryDao
import speedtest.Pinger
import app.util.LinkUtils as ClickGuard
import speedtest.SpeedFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import speedtest.SpeedResult
import speedtest.SpeedTest
import speedtest.SpeedListener
import org.strongswan.android.Interval as Ticker
import androidx.viewbinding.ViewBindings as ViewFinder
import ads.config.AdManager
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class ResultPageActivity : BaseActivity<ResultPageBinding>() {
    /**
     * Kept so the next startSpeed can cancel the running ticker before it creates a new one.
     */
    var downTime: Ticker? = null
    /**
     * Also serves as the lock in saveOrUpdate, so every save made through this activity uses the
     * same monitor.
     */
    private var dao: HistoryDao = DatabaseHolder.getDatabase().historyDao()
    private val wifiManager: WifiManager by lazy {
        applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
    }
    /**
     * startSpeed replaces this object rather than clearing it, because the listeners in speedNet
     * check the object's identity.
     */
    var historyBean: HistoryBean = HistoryBean()


    /**
     * Upsert keyed by time: the first save of a run finds no row at that time and inserts, and
     * later saves update that row. The lookup and the write both happen inside the lock, so two
     * saves running together cannot both find nothing and both insert. The bean is read when the
     * IO block runs, not when this method is called.
     */
    private fun saveOrUpdate() {
        lifecycleScope.launch(Dispatchers.IO) { synchronized(dao) {
            val bean = historyBean
            if (bean == null) return@launch
            val findBean = dao.findByTime(bean.time)
            if (findBean == null) {
                dao.insert(bean)
            } else {
                dao.update(bean)
            }
        } }
    }

    /**
     * Starts the download test and then the upload test without waiting for either to finish.
     * Results arrive only through the listeners, and every view change goes through runOnUiThread.
     */
    private fun speedNet() {
        try {
            // This run's bean: once a new tap has replaced it, this run's results are dropped.
            val run = historyBean
            val speedTest = SpeedTest()
            speedTest.listeners.add(object : SpeedListener {
                override fun onStart() {

                }

                override fun onFinish(speedResult: SpeedResult) {
                    if (run !== historyBean) return
                    // A null speed means nothing is recorded or shown for this callback.
                    val speed = speedResult.speed ?: return
                    historyBean.downSpeed = speed.toLong()
                    saveOrUpdate()
                    // Index 0 of the split fills the size view and index 1 fills the unit view.
                    val speedSplit = SpeedFormatter.splitSpeed(speed.toLong())
                    runOnUiThread {
                        mBinding.tvDownSize.text = speedSplit[0]
                        mBinding.tvDownUnit.text = speedSplit[1]
                    }
                }

                override fun onProgress(percent: Float, speedResult: SpeedResult) {
                    if (run !== historyBean) return
                    // Only a report whose percent truncates to 100 counts, so 99.9 becomes 99 and
                    // is skipped. This write and the one in onFinish can both save the same field,
                    // and the time-keyed upsert turns the second save into an update.
                    if (percent.toInt() == 100) {
                        val speed = speedResult.speed ?: return
                        val speedSplit: Array<String> = SpeedFormatter.splitSpeed(speed.toLong())
                        historyBean.downSpeed = speed.toLong()
                        saveOrUpdate()
                        runOnUiThread {
                            mBinding.tvDownSize.text = speedSplit[0]
                            mBinding.tvDownUnit.text = speedSplit[1]
                        }
                    }
                }
            })
            speedTest.startDownload()

            val speedTestUp = SpeedTest()
            speedTestUp.listeners.add(object : SpeedListener {
                override fun onStart() {

                }

                override fun onProgress(percent: Float, speedResult: SpeedResult) {
                    if (run !== historyBean) return
                    if (percent.toInt() == 100) {
                        val speed = speedResult.speed ?: return
                        val speedSplit: Array<String?> = SpeedFormatter.splitSpeed(speed.toLong())
                        saveOrUpdate()
                        historyBean.upSpeed = speed.toLong()
                        runOnUiThread {
                            mBinding.tvUpSize.text = speedSplit[0]
                            mBinding.tvUpUnit.text = speedSplit[1]
                        }
                    }
                }

                override fun onFinish(speedResult: SpeedResult) {
                    if (run !== historyBean) return
                    val speed = speedResult.speed ?: return
                    val speedSplit: Array<String?> = SpeedFormatter.splitSpeed(speed.toLong())
                    historyBean.upSpeed = speed.toLong()
                    saveOrUpdate()
                    runOnUiThread {
                        mBinding.tvUpSize.text = speedSplit[0]
                        mBinding.tvUpUnit.text = speedSplit[1]
                    }
                }
            })
            // Both tests are started back to back here, so download and upload can report in
            // either order.
            speedTestUp.startUpload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startSpeed() {
        try {
            // Preloads the interstitial under the same key that stopSpeed later shows.
            AdManager.loadAd("wifiInterAd", AdManager.adSetting10, this, null)

            // A new bean gets a new identity, so listeners from the previous run stop writing. Its
            // new time also gives it a separate history row, so the earlier row is not
            // overwritten.
            historyBean = HistoryBean()

            historyBean.time = System.currentTimeMillis()

            // isWifiEnabled reports whether the Wi-Fi radio is on, not whether a network is
            // connected; on gives type 1 and off gives 0.
            if (wifiManager.isWifiEnabled) {
                historyBean.type = 1
            } else {
                historyBean.type = 0
            }
            historyBean.upSpeed = 0
            historyBean.downSpeed = 0

            // Stays visible until the callback in stopSpeed hides it, and onBackPressed checks
            // this visibility.
            mBinding.loadingLayout.visibility = View.VISIBLE
            downTime?.cancel()

            // When the ticker finishes it calls stopSpeed, which ends the loading phase regardless
            // of whether the tests have reported.
            val ticker = Ticker(0, TimeUnit.SECONDS, 10).apply {
                life(this@ResultPageActivity, Lifecycle.Event.ON_DESTROY)
                subscribe {

                }
                finish {
                    stopSpeed()
                }
            }
            downTime = ticker
            ticker.start()

            // speedNet only starts the tests and then returns, so the ping runs while they are
            // still in progress.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    speedNet()
                    val delay = Pinger.ping("https://www.google.com/")
                    // A positive delay counts as a success: half of it is shown in the shake view,
                    // floored to at most two decimals, so a delay of 40 shows "20 ms". Any other
                    // value shows the error string instead.
                    if (delay > 0) {
                        val count = delay / 2
                        val df = DecimalFormat("#.##")
                        df.roundingMode = RoundingMode.FLOOR
                        runOnUiThread {
                            mBinding.shake.text = ("" + df.format(count)) + " ms"
                        }
                    } else {
                        runOnUiThread {
                            mBinding.resultSpeed.text = getString(R.string.error)
                        }
                    }
                    runOnUiThread {
                        // The raw delay is shown in every case. A negative delay gives 100% loss,
                        // and anything else gives 0%.
                        mBinding.delay.text = "$delay ms"
                        when {
                            delay < 0 -> {
                                mBinding.loss.text = "100%"
                            }

                            else -> {
                                mBinding.loss.text = "0%"
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopSpeed() {
        try {
            // The loading layer is hidden only inside the ad callback, so Back stays blocked until
            // the ad step calls back.
            AdManager.showAd("wifiInterAd", AdManager.adSetting10, this) {
                mBinding.loadingLayout.visibility = View.GONE
            }
            // Saves whatever speeds the tests have written by this point.
            saveOrUpdate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        try {
            mBinding.backIcon.setOnClickListener {
                finish()
            }

            mBinding.tvAgain.setOnClickListener {
                // Ignore taps that follow the previous one within 500 ms.
                val currentTimeMillis = System.currentTimeMillis()
                // The stamp is updated even when a tap is ignored, so steady rapid tapping keeps
                // being ignored: taps at 0, 400 and 800 ms run only the first, because each later
                // gap is 400 ms.
                val tooFast = currentTimeMillis - ClickGuard.lastClickTime < 500L
                ClickGuard.lastClickTime = currentTimeMillis
                if (tooFast) return@setOnClickListener
                startSpeed()
            }

            mBinding.nativeView.showNativeAdLocation("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AdManager.adSetting9, 2)
            // Registering the native ad view as an observer lets it receive this activity's
            // lifecycle events.
            lifecycle.addObserver(mBinding.nativeView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The super call is skipped on purpose while loading is visible, and that is what the lint
     * suppression covers.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (mBinding.loadingLayout.visibility == View.GONE) {
            super.onBackPressed()
        }
    }

    /**
     * Inflates the layout with no parent and checks each required child in a fixed order. Children
     * kept as vals are passed to the binding, while the rest are only checked for presence.
     */
    override fun getViewBinding(): ResultPageBinding {
        val view = layoutInflater.inflate(R.layout.activity_result_page, null, false)
        var id = R.id.backIcon
        // Stops at the first required child that is missing; id then names it.
        run missing@{
            val backIcon = ViewFinder.findChildViewById<ImageView>(view, id) ?: return@missing
            id = R.id.bg
            ViewFinder.findChildViewById<ImageView>(view, id) ?: return@missing
            id = R.id.delay
            val delay = ViewFinder.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.delayLayout
            ViewFinder.findChildViewById<RelativeLayout>(view, id) ?: return@missing
            id = R.id.downLayout
            ViewFinder.findChildViewById<RelativeLayout>(view, id) ?: return@missing
            id = R.id.iconSpeed
            ViewFinder.findChildViewById<ImageView>(view, id) ?: return@missing
            id = R.id.imageView
            ViewFinder.findChildViewById<LottieAnimationView>(view, id) ?: return@missing
            id = R.id.iv1
            ViewFinder.findChildViewById<ImageView>(view, id) ?: return@missing
            id = R.id.iv2
            ViewFinder.findChildViewById<ImageView>(view, id) ?: return@missing
            id = R.id.line
            val line = ViewFinder.findChildViewById<View>(view, id) ?: return@missing
            id = R.id.loadingLayout
            val loadingLayout = ViewFinder.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
            id = R.id.loss
            val loss = ViewFinder.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.lossLayout
            ViewFinder.findChildViewById<RelativeLayout>(view, id) ?: return@missing
            id = R.id.nativeView
            val nativeView = ViewFinder.findChildViewById<AdNativeView>(view, id) ?: return@missing
            id = R.id.result_speed
            val resultSpeed = ViewFinder.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.shake
            val shake = ViewFinder.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.shakeLayout
            ViewFinder.findChildViewById<RelativeLayout>(view, id) ?: return@missing
            id = R.id.tv2
            ViewFinder.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.tv3
            ViewFinder.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.tv4
            ViewFinder.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.tvAgain
            val tvAgain = ViewFinder.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.tvDownSize
            val tvDownSize = ViewFinder.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.tvDownUnit
            val tvDownUnit = ViewFinder.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.tvSpeed
            ViewFinder.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.tvUpSize
            val tvUpSize = ViewFinder.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.tvUpUnit
            val tvUpUnit = ViewFinder.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.upLayout
            ViewFinder.findChildViewById<RelativeLayout>(view, id) ?: return@missing
            // The root must be a ConstraintLayout, and the fourteen arguments must follow the
            // order of ResultPageBinding's constructor.
            return ResultPageBinding(
                view as ConstraintLayout, backIcon, delay, line, loadingLayout, loss, nativeView,
                resultSpeed, shake, tvAgain, tvDownSize, tvDownUnit, tvUpSize, tvUpUnit
            )
        }
        // Reached only when the block exited early, so id still holds the first child that was not
        // found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The first check starts as soon as the data setup runs, without waiting for a tap.
     */
    override fun initData() {
        startSpeed()
    }

}
