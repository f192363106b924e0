package speedtest

import java.net.InetAddress
import java.net.URI

/** Times one round trip to the host of a URL (Java's reachability probe); milliseconds, or -1 when it fails. */
object Pinger {
    @JvmStatic
    fun ping(url: String): Double = try {
        val address = InetAddress.getByName(URI(url).host)
        val began = System.nanoTime()
        // Timing starts after the name lookup, so DNS time is not counted. The result rounds up to
        // hundredths of a millisecond: 12,345,678 ns gives 12.35.
        if (address.isReachable(3000)) Math.ceil((System.nanoTime() - began) / 1e4) / 100 else -1.0
    } catch (e: Exception) {
        -1.0
    }
}
