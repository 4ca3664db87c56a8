package com.netflix.mediaclient.util

import android.content.Context
import android.net.Uri

/**
 * The addresses of the web pages the game menu opens (missing from the first commit; written from
 * MenuActionHandler): the account page, opened with the player's auto-login token and the device's
 * ESN, and the community guidelines, with the client's parameter; each parameter only when there is
 * one, and whether the native social screens are in use.
 */
object WebUrlBuilder {
    /** The account page (no file holds its address: this is the stand-in's). */
    private const val ACCOUNT_URL = "https://www.games-portal.example/account"

    fun getUrl(context: Context): String = ACCOUNT_URL

    fun buildUrl(
        baseUrl: String,
        token: String? = null,
        esn: String? = null,
        nativeSocial: Boolean = false,
        clientParameter: String? = null,
    ): String {
        val builder = Uri.parse(baseUrl).buildUpon()
        token?.let { builder.appendQueryParameter("nftoken", it) }
        esn?.takeIf { it.isNotEmpty() }?.let { builder.appendQueryParameter("esn", it) }
        clientParameter?.let { builder.appendQueryParameter("composite", it) }
        if (nativeSocial) {
            builder.appendQueryParameter("nativeSocial", "true")
        }
        return builder.build().toString()
    }
}
