package com.netflix.mediaclient.util

object StringConstants {
    const val BLANK_SPACE = " "

    /**
     * Between the items of a list shown to the user.
     */
    const val LIST_SEPARATOR = ", "
}
