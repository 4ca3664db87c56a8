package com.netflix.mediaclient.ui.web_view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity.Companion.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.databinding.ExternalWebBinding

/**
 * Shows a web page (help, community guidelines, account pages) inside the app: a toolbar that
 * closes it, the logo while the page loads, then the page.
 */
open class ExternalLinkActivity : SdkBaseActivity() {
    protected lateinit var binding: ExternalWebBinding

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.ExternalLinkActivity
    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow
    override fun getUiScreen(): AppView =
        intent.getStringExtra(EXTRA_APP_VIEW)?.let { AppView.valueOf(it) } ?: AppView.help

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExternalWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webToolbar.setNavigationOnClickListener { finish() }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // The second child of the flipper is the page; the first, the logo shown while it loads.
                binding.flipper.displayedChild = 1
            }
        }
        intent.getStringExtra(EXTRA_URL)?.let { binding.webview.loadUrl(it) }
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_UCID = "ucid"
        private const val EXTRA_APP_VIEW = "appView"

        /** Opens [url]; [ucid] is the profile it is opened for, [appView] the screen it logs as. */
        fun startActivity(
            context: Context,
            url: String,
            ucid: String?,
            appView: AppView,
            sessionKey: String,
        ) {
            with(Intent(context, ExternalLinkActivity::class.java)) {
                if (context !is android.app.Activity) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_UCID, ucid)
                putExtra(EXTRA_APP_VIEW, appView.name)
                addNetflixActivitySessionKey(sessionKey)
                context.startActivity(this)
            }
        }
    }
}
