/*
 * Every helper of putMetric runs through one dispatch call. Each helper packs its receiver and
 * arguments into an object array and reads four values from AchievementsRepo.set.getMetric(). It
 * passes these with a pair of int keys and casts whatever comes back to its own declared type. The
 * companion's getMetric does the same for a given putMetric instance. The nested putMetric_2 hands
 * out a fresh ExponentialBackoff built from fixed parameters.
 */
package com.netflix.mediaclient.service.msl

import android.os.Handler
import com.netflix.android.org.json.JSONException
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.deviceauth.e.hashCode
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementsRepo
import java.io.IOException
import kotlin.Lazy
import kotlin.jvm.internal.DefaultConstructorMarker

// The helpers below forward their arguments to the shared dispatcher, which routes
// each call by the key values passed alongside the argument array.
class putMetric : com.netflix.mediaclient.service.CompositeMetrics, hashCode, set {
    /**
     * Starts as null.
     */
    private var getMetric: com.netflix.msl.client.getMetrics? = null
    private val diff: Handler
    private val createMetrics: Lazy<*>

    private fun SystemMetricsLogger(): com.netflix.mediaclient.service.deviceauth.diff? {
        // The array carries the receiver at index 0, followed by any parameters in declaration
        // order, so the dispatcher sees the same layout in every helper.
        val os = arrayOf<Any?>(this)
        // There are four reads in sequence, the fourth taken inline in the call below. That fourth
        // value goes second in the argument list, and the locals follow in the order third, first,
        // second.
        val metric = AchievementsRepo.set.getMetric()
        val metric1 = AchievementsRepo.set.getMetric()
        val metric2 = AchievementsRepo.set.getMetric()
        // A null result passes the nullable cast, while a non-null result of another type throws
        // ClassCastException.
        return diff(-1604182589, AchievementsRepo.set.getMetric(), 1604182591, metric2, metric, metric1,
                os) as com.netflix.mediaclient.service.deviceauth.diff?
    }

    private fun wtf(): UserAgent? {
        val os = arrayOf<Any?>(this)
        val metric = AchievementsRepo.set.getMetric()
        val metric1 = AchievementsRepo.set.getMetric()
        val metric2 = AchievementsRepo.set.getMetric()
        return diff(957231643, AchievementsRepo.set.getMetric(), -957231639, metric2, metric, metric1,
                os) as UserAgent?
    }

    @Throws(MslException::class)
    private fun set(json: com.netflix.android.org.json.getMetric?, flag: Boolean) {
        // The Boolean is boxed into the array, so the dispatcher receives it as an object, not a
        // primitive.
        val os = arrayOf<Any?>(this, json, flag)
        val metric = AchievementsRepo.set.getMetric()
        val metric1 = AchievementsRepo.set.getMetric()
        val metric2 = AchievementsRepo.set.getMetric()
        // The result is discarded, so only the dispatch's side effects and any MslException it
        // raises reach the caller.
        diff(-2109896572, AchievementsRepo.set.getMetric(), 2109896575, metric2, metric, metric1, os)
    }

    @Throws(JSONException::class, IOException::class, MslException::class, MslErrorException::class)
    private fun set(name: String?, data: ByteArray?, flag: Boolean): ByteArray? {
        // This overload differs from the previous set by taking a name and a byte array and
        // returning bytes. The dispatcher tells them apart only by the keys passed below.
        val os = arrayOf<Any?>(this, name, data, flag)
        val metric = AchievementsRepo.set.getMetric()
        val metric1 = AchievementsRepo.set.getMetric()
        val metric2 = AchievementsRepo.set.getMetric()
        return diff(1089952423, AchievementsRepo.set.getMetric(), -1089952416, metric2, metric, metric1,
                os) as ByteArray?
    }

    @Throws(JSONException::class, IOException::class, MslException::class, MslErrorException::class)
    private fun diff(flag: Boolean) {
        // This declares the same four exceptions as the byte-array set but returns nothing.
        val os = arrayOf<Any?>(this, flag)
        val metric = AchievementsRepo.set.getMetric()
        val metric1 = AchievementsRepo.set.getMetric()
        val metric2 = AchievementsRepo.set.getMetric()
        diff(1583622946, AchievementsRepo.set.getMetric(), -1583622941, metric2, metric, metric1, os)
    }

    private fun addMetricsCollector(): Status? {
        val os = arrayOf<Any?>(this)
        val metric = AchievementsRepo.set.getMetric()
        val metric1 = AchievementsRepo.set.getMetric()
        val metric2 = AchievementsRepo.set.getMetric()
        // This helper and createMetrics both return Status? and differ only in the int keys they
        // pass.
        return diff(-1014983472, AchievementsRepo.set.getMetric(), 1014983472, metric2, metric, metric1,
                os) as Status?
    }

    private fun createMetrics(): Status? {
        val os = arrayOf<Any?>(this)
        val metric = AchievementsRepo.set.getMetric()
        val metric1 = AchievementsRepo.set.getMetric()
        val metric2 = AchievementsRepo.set.getMetric()
        return diff(-123526963, AchievementsRepo.set.getMetric(), 123526964, metric2, metric, metric1,
                os) as Status?
    }

    class putMetric_2 private constructor() {
        /**
         * This is the only constructor callable from outside, and its marker argument is ignored.
         */
        constructor(marker: DefaultConstructorMarker?) : this()

        private fun getMetric(): com.netflix.mediaclient.util.network.ExponentialBackoff {
            // Each call builds a new ExponentialBackoff, so no instance is reused between callers.
            return com.netflix.mediaclient.util.network.ExponentialBackoff(1000, 0.5, 2.0, 60000, 900000)
        }

        companion object {
            @JvmStatic
            fun set(instance: putMetric_2): com.netflix.mediaclient.util.network.ExponentialBackoff {
                return instance.getMetric()
            }
        }
    }

    companion object {
        private var SystemMetricsLogger = 1
        private var addMetricsCollector = 0

        @JvmStatic
        fun getMetric(metric: putMetric?): Runnable? {
            // The given putMetric, possibly null, is the sole array element. Unlike the instance
            // helpers, no receiver is added.
            val os = arrayOf<Any?>(metric)
            val metric1 = AchievementsRepo.set.getMetric()
            val metric2 = AchievementsRepo.set.getMetric()
            val metric3 = AchievementsRepo.set.getMetric()
            return diff(1353490350, AchievementsRepo.set.getMetric(), -1353490344, metric3, metric1, metric2,
                    os) as Runnable?
        }

        // Throws any throwable without declaring it.
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            // The cast to T is unchecked and erased at runtime, so it never fails, and the
            // original throwable is thrown unchanged. The RuntimeException return type lets
            // callers write throw rethrow(e).
            throw thrown as T
        }
    }
}
