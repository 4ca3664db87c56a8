package com.netflix.mediaclient.util

import android.content.Context
import com.netflix.mediaclient.util.l10n.defaultLocale

/**
 * What a web page the SDK opens is told of the screen it opens from (missing from the first commit;
 * the moderation screen passes it to [UrlBuilder]): the language the SDK shows in, so that the page
 * opens in it.
 */
object ContextUrlParams {
    fun from(context: Context): String = defaultLocale(context).toLanguageTag()
}
