package speedtest

/** Told about a SpeedTest run from its worker thread. */
interface SpeedListener {
    /**
     * Called on the worker thread, so UI listeners must switch threads themselves.
     */
    fun onStart()
    /**
     * Percent stays below 100 here until the final call, which passes exactly 100.
     */
    fun onProgress(percent: Float, speedResult: SpeedResult)
    fun onFinish(speedResult: SpeedResult)
}
