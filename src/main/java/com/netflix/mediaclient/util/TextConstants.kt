package com.netflix.mediaclient.util

/** Separators the SDK's screens put between text parts (missing from the first commit). */
object TextConstants {
    const val SPACE = " "

    /** Between the registration form's disclaimers, one a line. */
    const val SEPARATOR = "\n"
}

/** What the SDK's error texts put between a message and its error code line. */
const val MESSAGE_SEPARATOR = "\n"
