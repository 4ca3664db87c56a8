package com.netflix.nfgsdk.internal.cloudsave

/**
 * A cloud save response's status as the slot responses hold it and the cloud save metrics log it:
 * its numeric code and its name (missing from the first commit; written with the members its
 * callers read).
 */
interface Metric {
    val code: Int

    val name: String
}
