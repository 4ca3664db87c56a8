/*
 * Sets view outlines from a shared cache of providers, keyed by a string of their settings, so
 * views with the same settings reuse one provider instance.
 */
package com.netflix.mediaclient.extensions

import android.view.View
import android.view.ViewOutlineProvider

fun View.setRoundedOutline() {
    val outlineKey = providerKey(extendBottom = true)
    // The key here is "null|null|true", which never matches a radius key such as "8|false|null",
    // so card and radius providers stay apart in the cache.
    val outlineProvider = providerCache[outlineKey] ?: CardOutlineProvider().also { outline ->
        providerCache[outlineKey] = outline
    }

    clipToOutline = true
    this.outlineProvider = outlineProvider
}

fun View.setRadiusOutline(radius: Int) {
    // A radius of zero or below clears the outline provider, and clipToOutline is left as it was.
    val outlineProvider: ViewOutlineProvider? = if (radius > 0) {
            val outlineKey = providerKey(radius = radius, offsetTop = false)
            providerCache[outlineKey] ?: RadiusOutlineProvider(false, radius, false).also { outline ->
                providerCache[outlineKey] = outline
            }
        } else null

    if (outlineProvider != null) {
        clipToOutline = true
    }

    this.outlineProvider = outlineProvider
}

/** Cached [ViewOutlineProvider] instances. */
private val providerCache = mutableMapOf<String, ViewOutlineProvider>()

/** Returns a cache key for the given [ViewOutlineProvider] settings. */
private fun providerKey(
    radius: Int? = null,
    offsetTop: Boolean? = null,
    extendBottom: Boolean? = null,
): String = "$radius|$offsetTop|$extendBottom"
