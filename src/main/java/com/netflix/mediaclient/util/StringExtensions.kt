package com.netflix.mediaclient.util

/** A string that holds something (missing from the first commit). */
val CharSequence?.isNotNullNorEmpty: Boolean
    get() = !isNullOrEmpty()
