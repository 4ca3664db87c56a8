package com.netflix.mediaclient.service

/**
 * The kinds of debug event SdkEventLogger writes (missing from the first commit), by the type
 * value the event carries.
 */
enum class DebugEventType(val value: String) {
    Logout("Logout"),
    SdkInit("SdkInit"),
}
