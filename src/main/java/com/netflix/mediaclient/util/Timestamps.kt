package com.netflix.mediaclient.util

import com.netflix.games.internal.Clock

/** The wall time as the crash recorder reads it (`Timestamps.now()`): the SDK's clock. */
typealias Timestamps = Clock
