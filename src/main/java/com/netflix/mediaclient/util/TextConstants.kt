package com.netflix.mediaclient.util

/** Separators the SDK's screens put between text parts (missing from the first commit). */
object TextConstants {
    const val SPACE = " "
}
