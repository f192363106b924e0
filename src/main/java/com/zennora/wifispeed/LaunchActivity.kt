/*
 * Runs a splash screen whose progress bar fills from 0 to 100 over ten seconds while an ad config
 * fetch and an open-ad load run. If the ad loads, the bar is pinned at 100 and the main screen
 * opens from the ad's show callback. Otherwise the bar reaching 100 opens it. The jump flag lets
 * openMain act only once.
 */
package com.zennora.wifispeed

import ads.config.AdManager
import android.animation.ValueAnimator
import androidx.activity.viewModels
import app.base.BaseActivity
import com.zennora.m_base.net.launchAndCollect
import databinding.LaunchBinding
import model.AdViewModel

class LaunchActivity : BaseActivity<LaunchBinding>() {
    /**
     * Set by the load callback. From then on each animator tick forces progress to 100 but skips
     * the timeout jump.
     */
    private var adSuccess: Boolean = false
    private val animator = ValueAnimator.ofInt(0, 100);
    /**
     * Once set, later calls to openMain do nothing, whether they come from the timer, the ad
     * callback or the catch block.
     */
    private var jump: Boolean = false;
    private val adModel: AdViewModel by viewModels()
    override fun getViewBinding(): LaunchBinding =
        LaunchBinding.inflate(layoutInflater)

    override fun initView() {
        try {
            // Fills the progress bar over ten seconds; opens the main screen if no ad has loaded by then.
            mBinding.progress.post {
                animator.duration = 10000
                animator.addUpdateListener { animation: ValueAnimator ->
                    val block: Int = animation.animatedValue as Int
                    mBinding.progress.progress = block

                    // Example: the ad loads at 4 s, so progress jumps to 100 here, but the next
                    // check fails because adSuccess is true.
                    if (adSuccess) {
                        mBinding.progress.progress = 100
                    }
                    if (mBinding.progress.progress == 100 && !adSuccess) {
                        openMain()
                    }
                }
                animator.start()
            }
            launchAndCollect({ adModel.fetchAdConfig() }) {
                onSuccess = AdConfigHandler.instance
            }
            // The ad load starts at once, in parallel with the animator, which starts only on the
            // posted runnable.
            loadOpenAd();
        } catch (exception: Exception) {
            exception.printStackTrace();
            // Any setup failure skips the ad and leaves the splash at once.
            openMain();
        }
    }

    private fun loadOpenAd() {
        AdManager.loadAd("openAd", AdManager.adSetting1, this) {
            adSuccess = true;
            AdManager.showAd("openAd", AdManager.adSetting1, this) {
                openMain()
            }
        }
    }

    override fun initData() {

    }

    private fun openMain() {
        if (!jump) {
            if (animator != null)
                // Cancelling stops further ticks, which would otherwise call openMain again.
                animator.cancel();
            jump = true;
            openActivity(MainActivity::class.java)
            finish()
        }
    }

    /**
     * Back presses do nothing, so the splash can only be left through openMain.
     */
    override fun onBackPressed() {

    }

    /**
     * Pausing the animator here means leaving the app while on the splash cannot trigger the
     * timeout jump in the background; onRestart resumes it where it stopped.
     */
    override fun onStop() {
        super.onStop()
        if (animator != null)
            animator.pause();
    }

    override fun onRestart() {
        super.onRestart()
        animator.resume()
    }
}
