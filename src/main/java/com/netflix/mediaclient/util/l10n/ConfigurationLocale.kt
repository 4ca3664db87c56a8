package com.netflix.mediaclient.util.l10n

import android.content.res.Configuration
import java.util.Locale

/**
 * The first locale of a configuration (missing from the first commit; the moderation screen formats
 * its dates in it).
 */
fun localeOf(configuration: Configuration): Locale = configuration.locales.get(0)
