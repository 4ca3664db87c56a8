package com.netflix.mediaclient.android.app

/**
 * The names the agents build a status under: each is a MutableStatus of the code given.
 */
typealias SimpleStatus = MutableStatus
typealias BasicStatus = MutableStatus
typealias NetflixStatus = MutableStatus
typealias CodedStatus = MutableStatus
typealias CodeStatus = MutableStatus
typealias StatusImpl = MutableStatus
typealias StatusError = MutableStatus
