package com.netflix.mediaclient.util

import android.content.Context
import android.net.Uri

/**
 * The web addresses the SDK hands the player (missing from the first commit; written from the
 * copy-link screen): where a sign-up is finished on the web, and that page with the auto-login
 * ticket that signs the browser in as the player. The host is a placeholder, as the code's other
 * web addresses are.
 */
object NetflixUrls {
    private const val SIGN_UP_START = "https://www.streaming-service.example/signup"

    fun startUrl(context: Context): String = SIGN_UP_START

    /** [base] with the [ticket], when there is one; the web view's page and the browser's are the same. */
    fun buildUrl(base: String, ticket: String?, forWebView: Boolean): String =
        if (ticket.isNullOrBlank()) base else Uri.parse(base).buildUpon().appendQueryParameter("ticket", ticket).build().toString()
}
