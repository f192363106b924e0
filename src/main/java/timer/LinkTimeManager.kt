package timer

import androidx.lifecycle.MutableLiveData

/** Whole seconds the VPN has been connected; fed by the engine while connected, 0 after it stops. */
object LinkTimeManager {
    /**
     * Exposes the field directly to Java callers, without a getter.
     */
    @JvmField
    val linkTime = MutableLiveData<Long>()
}
