/*
 * Accumulates non-negative double samples into a running count, sum, min, max and, when
 * trackSquares is set, a sum of squares, then turns them into SummaryStatistics. Callers add
 * values, read a summary, and call reset to begin a new period.
 */
package com.netflix.nfgsdk.internal.qoe.d.b.a

import com.netflix.cl.model.SummaryStatistics
import com.netflix.mediaclient.LogTag
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CompositeMetrics(
    var name: String,
    var trackSquares: Boolean = false
) : Metric
{
    private var sum: Double = 0.0
    private var count: Long = 0
    private var sumOfSquares: Double = 0.0
    private var min: Double = Double.MAX_VALUE
    private var max: Double = Double.MIN_VALUE

    fun reset()
    {
        sum = 0.0
        count = 0
        sumOfSquares = 0.0
        min = Double.MAX_VALUE
        max = Double.MIN_VALUE
    }

    // Returns null until a sample is counted; sumOfSquares is passed only when trackSquares is
    // true. Adding 2.0 then 3.0 gives count 2, sum 5.0, min 2.0.
    fun toSummaryStatistics(): SummaryStatistics?
    {
        return if (count > 0) SummaryStatistics(min, max, if (trackSquares) sumOfSquares else null, count, sum)
        else null
    }

    fun hasValues(): Boolean
    {
        return count > 0
    }

    // The names the metric captures call these by.
    fun hasSamples(): Boolean = hasValues()

    // Throws IllegalArgumentException when no sample has been added, so check hasValues first.
    fun toSummary(): SummaryStatistics = requireNotNull(toSummaryStatistics())

    fun add(value: Double)
    {
        // Negative values are ignored and leave every field unchanged.
        if (value >= 0.0)
        {
            count++
            sum += value
            if (trackSquares)
            {
                sumOfSquares += (value * value)
            }

            // Calculate min and max values over this period
            if (value < min)
            {
                min = value
            }
            if (value > max)
            {
                max = value
            }
        }
    }

    companion object PerformanceCaptureData : LogTag("PerformanceCaptureData")
    {
        private val symbols = DecimalFormatSymbols(Locale.US)
        private val df = DecimalFormat("#.##", symbols)
    }
}
