package com.netflix.mediaclient

/**
 * LogTagProvider under the other names the SDK's classes extend it by.
 */
typealias LogTag = LogTagProvider
typealias TaggedLogger = LogTagProvider
typealias LogTagHolder = LogTagProvider
typealias LogTagged = LogTagProvider
typealias TagBase = LogTagProvider
typealias LogBase = LogTagProvider
typealias Loggable = LogTagProvider
typealias Logger = LogTagProvider
typealias putMetric = LogTagProvider
