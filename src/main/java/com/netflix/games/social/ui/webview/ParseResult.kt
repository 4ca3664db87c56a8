/*
 * Models the outcomes of a parse step as a closed set: four stateless singletons plus Error, which
 * carries a code and an ErrorType, and ShowAlert, which carries a parsed WebViewAlert; an
 * exhaustive when over it must cover all six.
 */
package com.netflix.games.social.ui.webview

import com.netflix.games.social.ui.error.ErrorType

sealed class ParseResult {
    /**
     * Equality is by type, and hashCode and toString return fixed constants, so these singletons
     * print as the strings given here rather than as their object names.
     */
    object Unknown : ParseResult() {
        override fun equals(other: Any?): Boolean = other is Unknown

        override fun hashCode(): Int = 208682789

        override fun toString(): String = "CompositeMetrics"
    }

    data class Error(
        val errorCode: Int,
        val errorType: ErrorType,
    ) : ParseResult()

    object Pending : ParseResult() {
        override fun equals(other: Any?): Boolean = other is Pending

        override fun hashCode(): Int = -1977337912

        override fun toString(): String = "putMetric"
    }

    object Done : ParseResult() {
        override fun equals(other: Any?): Boolean = other is Done

        override fun hashCode(): Int = 422704235

        override fun toString(): String = "getMetric"
    }

    object Invalid : ParseResult() {
        override fun equals(other: Any?): Boolean = other is Invalid

        override fun hashCode(): Int = -1934913365

        override fun toString(): String = "toString"
    }

    data class ShowAlert(val alertObject: WebViewAlert) : ParseResult()
}
