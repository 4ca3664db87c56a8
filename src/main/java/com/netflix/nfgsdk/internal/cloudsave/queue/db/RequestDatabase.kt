/*
 * Abstract Room database whose only accessor, putMetric, returns a CompositeMetrics; Room builds
 * the concrete subclass.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.RoomDatabase

abstract class RequestDatabase : RoomDatabase() {
    abstract fun putMetric(): CompositeMetrics
}
