/*
 * Shows a vertical reCAPTCHA disclaimer that starts collapsed, with only a button whose label
 * joins two strings. Tapping the button calls PlayerGateDialog.showIfConfigured for the learn-more
 * location. The gate's birth-year callback then shows the linked disclosure text, hides the
 * button, runs the caller's listener and removes the click handler. During construction, outside
 * edit mode, the view wires itself with no fragment manager and an empty listener. Callers can
 * then call setupLearnMore again to put in their own manager and listener.
 */
package com.netflix.mediaclient.ui.auth.login

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.netflix.mediaclient.text.SpannableTextHelper
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.util.HtmlUtils
import com.netflix.nfgsdk.R

class RecaptchaDisclaimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The lookups are lazy so they run on first access, which comes in init after the layout is
     * inflated; before that the ids would not be found.
     */
    private val recaptchaInfo by lazy {
        findViewById<NetflixTextView>(R.id.recaptcha_info)!!
    }
    private val recaptchaNotBot by lazy {
        findViewById<NetflixTextButton>(R.id.recaptcha_notbot)!!
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.recaptcha_disclaimer, this)

        orientation = VERTICAL

        // Skips string loading and the click wiring when the view is rendered in a layout editor.
        if (!isInEditMode) {
            setupLearnMore(null) { }

            val disclaimerTextSpannable =
                HtmlUtils.fromHtml(context.getString(R.string.tou_recaptcha_disclosure_v2))
            // The cast requires fromHtml to return a Spannable, or a ClassCastException is thrown.
            SpannableTextHelper.applyLinks(recaptchaInfo, disclaimerTextSpannable as Spannable)
            recaptchaInfo.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Each call puts the view back in the collapsed state and replaces the button's click
     * listener, so a later call overrides the one made in init.
     */
    fun setupLearnMore(fragmentManager: FragmentManager?, onExpandListener: () -> Unit) {
        val disclaimerButtonTxt = HtmlUtils.fromHtml("${context.getString(R.string.tou_recaptcha_notbot_v2)} ${
            context.getString(R.string.tou_recaptcha_learnmore)
        }")

        recaptchaNotBot.text = disclaimerButtonTxt

        recaptchaInfo.visibility = View.GONE
        recaptchaNotBot.visibility = View.VISIBLE

        setupRecaptchaListener(fragmentManager, onExpandListener)
    }

    fun setupRecaptchaListener(fragmentManager: FragmentManager?, onExpandListener: () -> Unit) {
        recaptchaNotBot.setOnClickListener {
            showLearnMore(fragmentManager, this, onExpandListener, it)
        }
    }

    private fun showLearnMore(fragmentManager: FragmentManager?, recaptchaDisclaimer: RecaptchaDisclaimer, onExpandListener: () -> Unit, view: View) {
        PlayerGateDialog.showIfConfigured(fragmentManager, PlayerGateLocation.LEARN_MORE_PAGE,
            onBirthYearValidated = { revealContent(recaptchaDisclaimer, onExpandListener, it) })
    }

    private fun revealContent(recaptchaDisclaimer: RecaptchaDisclaimer, onExpandListener: () -> Unit, result: Int) {
        recaptchaDisclaimer.recaptchaInfo.visibility = View.VISIBLE
        recaptchaDisclaimer.recaptchaNotBot.visibility = View.GONE
        onExpandListener()

        // Clearing the listener means a further click on the button cannot open the gate a second
        // time.
        recaptchaDisclaimer.recaptchaNotBot.setOnClickListener(null)
    }
}
