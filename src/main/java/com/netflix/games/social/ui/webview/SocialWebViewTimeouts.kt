package com.netflix.games.social.ui.webview

import com.netflix.games.social.ui.SocialWebViewConfig
import com.netflix.games.social.ui.error.ErrorSource

/** The setup timeout of the web view's first setup, as SingletonWebView names it: the config's background setup timeout. */
val SocialWebViewConfig.initSetupTimeoutSeconds: Int
    get() = backgroundSetupTimeoutSeconds

/** The setup timeout of a later setup: the config's open-view setup timeout. */
val SocialWebViewConfig.setupTimeoutSeconds: Int
    get() = openViewSetupTimeoutSeconds

/** How long a view may take to load: the config's open-view timeout. */
val SocialWebViewConfig.loadingTimeoutSeconds: Int
    get() = openViewTimeoutSeconds

/** The wait before a setup retry, by where the failure came from ([timeoutFor]); each retry waits it once more. */
object RetryDelays {
    fun delayFor(source: ErrorSource): Long = timeoutFor(source)
}
