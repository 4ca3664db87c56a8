package com.netflix.mediaclient.util.i18n

import com.netflix.mediaclient.service.ContextHolder
import com.netflix.mediaclient.util.l10n.defaultLocale
import java.util.Locale

/**
 * The locale the SDK's strings are shown in (missing from the first commit); the platform loads it
 * once its init has ended.
 */
class LocalizationHolder private constructor() {
    var locale: Locale? = null
        private set

    fun load() {
        val context = ContextHolder.getContext()?.getContext() ?: return
        locale = defaultLocale(context)
    }

    companion object {
        @JvmStatic
        val instance = LocalizationHolder()
    }
}
