package app.events

import android.os.Bundle
import b7.ma_2
import f4.f0_2
import f7.q1_2
import f7.r1_2
import f7.s1_2
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.HashSet
import java.util.TreeMap
import com.google.gson.internal.ObjectConstructor
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import u4.s_2
import u4.t_2

object AppEventSender : q1_2, ObjectConstructor<Any?> {

    /**
     * Runs the action with the given cause. If the action throws, the cause is attached to that
     * error as a suppressed exception before it is rethrown.
     */
    @JvmStatic
    suspend fun FlowCollector<*>.invokeWithCause(action: suspend FlowCollector<*>.(Throwable?) -> Unit, cause: Throwable?) {
        try {
            action(cause)
        } catch (e: Throwable) {
            // A throwable cannot suppress itself, so the cause is attached only when it is a
            // different object from the one being rethrown.
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }

    /**
     * Builds the app events data to be used as request parameters.
     *
     * @param eventType     the event type; for type 2 the custom events are added as well
     * @param appEventsList the list of the events to used to construct the app event data
     * @return constructed app events data, or null when type 2 has no events to send
     */
    @JvmStatic
    fun buildEventBundle(eventType: Int, appId: String?, appEventsList: List<g4.d_2>?): Bundle? {
        // When the guard reports this class as disabled, no bundle is built and callers get null
        // as if there were nothing to send.
        if (x4.a_2.b(AppEventSender::class.java)) {
            return null
        }
        try {
            // A null list throws here and is caught below, so a null list also yields null rather
            // than an empty bundle.
            val events = ArrayList(appEventsList!!)
            val eventsList = events

            val postParamsBundle = Bundle()
            postParamsBundle.putString("event", d_2.b(eventType))
            postParamsBundle.putString("app_id", appId)
            if (eventType == 2) {
                val customEventsJSONArray = buildCustomEventsJson(eventsList, appId)
                // Type 2 with every event filtered out returns null, so an empty custom_events
                // array is never sent.
                if (customEventsJSONArray!!.length() == 0) {
                    return null
                }
                postParamsBundle.putString("custom_events", customEventsJSONArray.toString())
            }
            return postParamsBundle
        } catch (th: Throwable) {
            x4.a_2.a(th, AppEventSender::class.java)
            return null
        }
    }

    /**
     * Computes app events json object from a list of app event. Implicit events are left out
     * unless the app's settings allow them, and events that fail validation are skipped.
     *
     * @param eventsList the list of the events to used to construct the app event data
     * @return a jsonArray contains all the events.
     */
    @JvmStatic
    fun buildCustomEventsJson(eventsList: List<g4.d_2>?, appId: String?): JSONArray? {
        if (x4.a_2.b(AppEventSender::class.java)) {
            return null
        }
        try {
            val eventsJsonArray = JSONArray()
            k4.a_2.b(eventsList)
            var allowImplicitEvents = false
            // Settings lookup failures are logged and swallowed, leaving implicit events
            // disallowed rather than aborting the whole build.
            if (!x4.a_2.b(AppEventSender::class.java)) {
                try {
                    val appSettings: s_2? = t_2.f(appId, false)
                    if (appSettings != null) {
                        allowImplicitEvents = appSettings.a
                    }
                } catch (th: Throwable) {
                    x4.a_2.a(th, AppEventSender::class.java)
                }
            }

            for (event in eventsList!!) {
                if (event.a()) {
                    // Implicit events are dropped unless the app settings turn them on; with no
                    // settings found they are always dropped.
                    if (event.v && !allowImplicitEvents) {
                        continue
                    }
                    eventsJsonArray.put(event.u)
                } else {
                    event.toString()
                    val behaviors: HashSet<f0_2> = f4.n_2.a
                }
            }
            return eventsJsonArray
        } catch (th: Throwable) {
            x4.a_2.a(th, AppEventSender::class.java)
            return null
        }
    }

    @Throws(IOException::class)
    fun fetchUrl(url: String): com.airbnb.lottie.network.DefaultLottieFetchResult {
        // Throws IOException on connect failure; the cast assumes an http or https URL.
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connect()
        return com.airbnb.lottie.network.DefaultLottieFetchResult(connection)
    }

    override fun zza_4(): Any? {
        val holder: r1_2? = s1_2.b
        return ma_2.v.zza_3().zzj()
    }

    override fun construct(): Any? {
        return TreeMap<Any, Any>()
    }
}
