/*
 * Each run starts a daemon thread that opens one HTTP connection. It either reads the download to
 * the end or writes the upload in 64 KiB chunks, and after each chunk it reports the percent done
 * and the average bytes per second so far. The final reading goes out as 100% progress and then as
 * the finish. Listeners sit in a copy-on-write list, so they can change during a run. Errors are
 * only printed, and onFinish then never comes.
 */
package speedtest

import app.vpn.api.ApiHolder
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * Measures the link against the speed-test endpoints of the app's server (ApiHolder.baseUrl): a download
 * or an upload of [bytes] bytes on a worker thread, reporting progress and bytes per second to [listeners].
 */
class SpeedTest(private val bytes: Int = 4 shl 20) {
    val listeners: MutableList<SpeedListener> = CopyOnWriteArrayList()

    fun startDownload() = run("speed/download?bytes=$bytes", false)

    fun startUpload() = run("speed/upload", true)

    private fun run(path: String, upload: Boolean) {
        thread(isDaemon = true) {
            try {
                listeners.forEach { it.onStart() }
                val conn = URL(ApiHolder.baseUrl + path).openConnection() as HttpURLConnection
                conn.connectTimeout = 10_000
                conn.readTimeout = 10_000
                val began = System.nanoTime()
                var moved = 0L
                val buf = ByteArray(64 shl 10)
                // Elapsed time is at least 1 ns, so the division never divides by zero. For
                // example, 4 MiB moved in 2 s gives 2,097,152 bytes per second.
                fun result() = SpeedResult(moved * 1e9 / maxOf(1L, System.nanoTime() - began))
                fun step(n: Int) {
                    moved += n
                    // Progress stops once moved reaches bytes, so 100% is reported only by the
                    // final reading. A download longer than bytes sends no progress after that
                    // point.
                    if (moved < bytes) result().let { r -> listeners.forEach { it.onProgress(moved * 100f / bytes, r) } }
                }
                if (upload) {
                    conn.requestMethod = "POST"
                    conn.doOutput = true
                    conn.setFixedLengthStreamingMode(bytes)
                    conn.outputStream.use { out -> while (moved < bytes) minOf(buf.size.toLong(), bytes - moved).toInt().let { out.write(buf, 0, it); step(it) } }
                    conn.inputStream.use { it.readBytes() }
                } else {
                    conn.inputStream.use { input -> while (true) input.read(buf).let { if (it < 0) return@use; step(it) } }
                }
                val result = result()
                listeners.forEach { it.onProgress(100f, result) }
                listeners.forEach { it.onFinish(result) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
