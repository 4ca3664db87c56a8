/*
 * Shows a web page as the account settings screen, built on ExternalLinkActivity. Callers go
 * through startActivity, which checks the URL, stores it under the "url" extra with the session
 * key, and launches the screen. Once created, the screen gives the page a JavaScript bridge whose
 * exit() closes it.
 */
package com.netflix.mediaclient.ui.web_view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.URLUtil

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.util.StringUtils

class AccountWebViewActivity : ExternalLinkActivity() {
    override fun getUiScreen(): AppView = AppView.accountSettings
    override fun getNetflixActivityResult(): NetflixActivityResult =
        NetflixActivityResult.EndUiFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the loaded page close this screen through window.nfandroid.exit()
        binding.webview.addJavascriptInterface(ResponseToastJSBridge(), "nfandroid")
    }

    inner class ResponseToastJSBridge {
        @JavascriptInterface
        fun exit() {
            // Skips finish while the screen is already closing, so repeated exit calls from the
            // page add nothing.
            if (!isFinishing) {
                finish()
            }
        }
    }

    companion object : LogTag("AccountWebViewActivity") {
        /**
         * Both checks throw IllegalArgumentException before any intent exists; a file: URL, for
         * example, passes the empty check but fails the network check, which accepts only http and
         * https.
         */
        private fun createIntent(context: Context, url: String): Intent {
            require(!StringUtils.isEmpty(url)) { "URL is empty!" }
            require(URLUtil.isNetworkUrl(url)) { "Url $url is not a network URL!" }
            val intent = Intent(context, AccountWebViewActivity::class.java)
            intent.putExtra("url", url)
            return intent
        }

        /**
         * A bad URL throws here before the session key is added or anything is started.
         */
        fun startActivity(activity: Activity, url: String, netflixActivitySessionKey: String) {
            val intent = createIntent(activity, url)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            activity.startActivity(intent)
        }
    }
}
