package com.netflix.games.internal.time

import com.netflix.games.internal.Clock

/** The wall time now, in milliseconds, as the sharing service stamps a share modal's start: the SDK's [Clock]. */
fun nowMillis(): Long = Clock.currentTimeMillis()
