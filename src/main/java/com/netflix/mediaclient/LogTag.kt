package com.netflix.mediaclient

/**
 * The log tag of a class: its companion object or the object itself extends this with the tag,
 * and the class logs under logTag.
 */
open class LogTagProvider(val logTag: String)

typealias LogTag = LogTagProvider
typealias TaggedLogger = LogTagProvider
typealias LogTagHolder = LogTagProvider
typealias LogTagged = LogTagProvider
typealias TagBase = LogTagProvider
typealias LogBase = LogTagProvider
typealias Loggable = LogTagProvider
