package com.netflix.nfgsdk.internal.cloudsave.util

/**
 * Ids that tie one call's Started and Result events together.
 */
object TransactionId {
    fun generate(): String = IdGenerator.generateId()
}
