/*
 * Exposes the Context.localizedContext extension to Java callers as two static methods, under two
 * names, both returning that extension's result.
 */
package com.netflix.mediaclient.util.l10n

import android.content.Context

object LocalizationUtils {
    @JvmStatic
    fun localizedContext(context: Context): Context = context.localizedContext()

    @JvmStatic
    fun getLocalizedContext(context: Context): Context = context.localizedContext()
}
