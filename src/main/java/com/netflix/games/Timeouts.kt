package com.netflix.games

/** How long a call to the server may take before it is given up as timed out. */
fun defaultTimeoutMs(): Long = 30_000L
