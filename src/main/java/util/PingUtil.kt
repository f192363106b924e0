package util

import speedtest.Pinger

/** Round-trip time to a URL's host in whole milliseconds (rounded up), or 0 when there is no answer. */
object PingUtil {
    /**
     * A negative Pinger result means no answer. Example: 2.1 ms becomes 3.
     */
    @JvmStatic
    fun ping(url: String): Int = Pinger.ping(url).let { if (it < 0) 0 else Math.ceil(it).toInt() }
}
