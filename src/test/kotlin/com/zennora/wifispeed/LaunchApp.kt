/*
 * Drives one start-up of the app from end to end. main hands the class to JUnitCore, the runner
 * builds the application, and launch wraps run so that any failure exits with code 1. run starts
 * ApiServer, points ApiHolder at it and binds the VPN engine. It then builds the launcher
 * activity, pumps the main looper until that activity starts another one, builds that one as
 * MainActivity and reports on it. texts and shoot only read the finished screen, so they must come
 * after the looper has been pumped.
 */
package com.zennora.wifispeed

import ApiServer
import android.app.Activity
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.vpn.api.ApiHolder
import com.easywifi.vpn.R
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.strongswan.android.logic.VpnStateService
import java.io.File
import java.time.Duration

/**
 * Starts the app under Robolectric as the manifest says (MyApp, then the launcher activity) with the stand-in
 * server up, lets the splash finish, prints what the main screen shows and saves a screenshot under target/.
 * Not a test: `mvn -B test-compile exec:exec@run-app` runs [main].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        try {
            run()
            println("LaunchApp: OK")
        } catch (e: Throwable) {
            // MyApp's onTerminate (run at teardown) ends the JVM with 0, so a failure is reported here
            e.printStackTrace()
            println("LaunchApp: FAILED")
            System.exit(1)
        }
    }

    private fun run() {
        // Port 0 is passed, so the address is read back from baseUrl() and not fixed here.
        val server = ApiServer.start(0)
        // This is set before any activity is built, so requests made during start-up already go to
        // this server.
        ApiHolder.baseUrl = server.baseUrl()
        println("LaunchApp: stand-in server at ${server.baseUrl()}, application ${RuntimeEnvironment.getApplication().javaClass.name}")
        val app = RuntimeEnvironment.getApplication()
        // Robolectric binds no service by itself: the manifest's VPN engine answers the app's bindService
        val engine = Robolectric.setupService(VpnStateService::class.java)
        // The binder is registered before the launcher activity exists, so a bind made while it
        // starts receives the engine's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VpnStateService::class.java), engine.onBind(null))
        // The launch intent comes from the manifest's launcher entry, and !! fails at once if the
        // package declares none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        println("LaunchApp: launcher activity ${splash.javaClass.name}")
        val looper = shadowOf(Looper.getMainLooper())
        var next = shadowOf(splash).nextStartedActivity
        // The limit is 15 s of wall-clock time. Each pass moves the main looper's clock 100 ms and
        // sleeps 10 ms so background threads can progress. nextStartedActivity hands out each
        // started intent once, so the loop stops at the first activity the splash opens.
        val end = System.currentTimeMillis() + 15000
        while (next == null && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(100)); Thread.sleep(10); next = shadowOf(splash).nextStartedActivity
        }
        checkNotNull(next) { "the splash never opened the main screen" }
        // The main screen is built from the splash's own intent, so its extras reach it.
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<MainActivity>, next).setup().get()
        // This runs about 3 s of looper time in 30 steps, with real sleeps between them, so pages
        // and server responses settle before anything is read.
        repeat(30) { looper.idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        val b = main.mBinding
        println("LaunchApp: main screen ${main.javaClass.name}, tabs: ${listOf(b.tvVpn, b.tvWifi, b.tvSetting).map { it.text }}, page ${b.viewPager.currentItem}")
        // requireView throws if the page the pager shows has no view yet.
        val vpn = main.fragments[b.viewPager.currentItem].requireView()
        // Missing ids print as null instead of failing. The state is judged only by whether
        // linkSuccessLayout is visible.
        println("LaunchApp: VPN tab server '${vpn.findViewById<TextView>(R.id.tvName)?.text}', " +
            "state '${if (vpn.findViewById<View>(R.id.linkSuccessLayout)?.visibility == View.VISIBLE) "connected" else "not connected"}'")
        println("LaunchApp: VPN tab texts: ${texts(vpn)}")
        shoot(main)
        server.stop()
    }

    /**
     * Collects visible text depth first. The visibility check comes before the type check, so a
     * hidden ViewGroup drops its whole subtree, and blank texts are filtered out. For a visible
     * layout holding a TextView with "Hi" and a gone TextView, the result is ["Hi"].
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shoot(a: Activity) {
        val root = a.window.decorView
        val w = 1080; val h = 1920
        // The decor view is measured and laid out at exactly 1080 x 1920 before drawing, so the
        // layout matches the bitmap whatever size the window had.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // The path is relative to the working directory, and mkdirs creates target when it is
        // missing.
        val out = File("target", "main-screen.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("LaunchApp: screenshot ${out.absolutePath}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Each failure is printed with its trace, and any failure turns into exit code 1.
            val r = JUnitCore.runClasses(LaunchApp::class.java)
            r.failures.forEach { println(it.trace) }
            System.exit(if (r.wasSuccessful()) 0 else 1)
        }
    }
}
