package com.netflix.mediaclient.ui.web_view

import android.net.Uri

/**
 * Whether the address's host is the domain or one of its subdomains (missing from the first
 * commit; written from the sign-in web view, which keeps only these pages inside the app).
 */
fun Uri.isDomain(domain: String): Boolean {
    val host = host?.lowercase() ?: return false
    return host == domain || host.endsWith(".$domain")
}
