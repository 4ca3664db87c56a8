package com.netflix.games

/** A result with the trace id of the response it came from (ResultHolder), under the name PathListReader gives it. */
typealias ResultWithMetadata<T> = ResultHolder<T>
