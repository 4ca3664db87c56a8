package com.netflix.mediaclient.util

import android.net.Uri

/**
 * Builds the address of a web page the SDK opens (missing from the first commit; written from the
 * moderation screen, which opens the community guidelines): the page's address with the client's
 * and the context's parameters added as query parameters, each only when there is one.
 */
object UrlBuilder {
    fun build(url: String, composite: String? = null, context: String? = null): String {
        val builder = Uri.parse(url).buildUpon()
        composite?.let { builder.appendQueryParameter("composite", it) }
        context?.let { builder.appendQueryParameter("context", it) }
        return builder.build().toString()
    }
}
