package com.netflix.mediaclient.util

/**
 * String checks used before a value is stored, logged or sent.
 */
object CpuMetrics {
    /**
     * The separator between the parts of a message shown to the user.
     */
    const val SEPARATOR = "\n"

    @JvmStatic
    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()

    /**
     * True when the value is null or empty.
     */
    @JvmStatic
    fun getMetric(value: String?): Boolean = isEmpty(value)

    /**
     * True when the value holds at least one character.
     */
    @JvmStatic
    fun diff(value: String?): Boolean = !isEmpty(value)
}
