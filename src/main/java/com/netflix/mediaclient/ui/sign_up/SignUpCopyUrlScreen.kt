/*
 * Renders the sign-up "copy link" screen. The public composable collects the view model's flows
 * and hands plain values to an internal stateless composable. That composable shows a loader while
 * loading and otherwise fades in a scrollable card with a header, title, description, feature
 * rows, a link box, a copy button and a do-it-later button. The copy and do-it-later clicks each
 * log a Navigate session, started and ended at once, before acting. Following and copying the link
 * are gated both by view model flags and by whether the URL has arrived.
 */
package com.netflix.mediaclient.ui.sign_up

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.PersistableBundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.icon.DrawIconWithTheme as HawkinsIconView
import com.netflix.hawkins.consumer.component.progress.ProgressIndicator as HawkinsLoader
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.hawkinsColor
import com.netflix.mediaclient.ui.sign_up.ui.NetflixDialogHeader
import com.netflix.mediaclient.util.withTestTag
import kotlinx.collections.immutable.ImmutableList

/**
 * canCopyUrl and canFollowLinks are read once as plain properties, so changing them alone does not
 * recompose this screen. copyUrl, uiModel and loadingUiModel are collected as state and recompose
 * on every emission. The three callbacks are passed as function references to the view model.
 */
@Composable
fun SignUpCopyUrlScreen(values: PaddingValues, model: SignUpCopyUrlViewModel) {
    val canCopyUrl = model.canCopyUrl
    val canFollowLinks = model.canFollowLinks
    val copyUrl = model.copyUrl.collectAsState()
    val uiModel = model.uiModel.collectAsState()
    val isLoading = model.loadingUiModel.collectAsState()
    SignUpCopyUrlScreen(model::onSignOutClick, model::onDoItLaterClick, model::onLinkClicked, canCopyUrl, canFollowLinks, copyUrl.value, uiModel.value, isLoading.value, values)
}

/**
 * Takes every value as a parameter and holds no state of its own. The loader and the content are
 * siblings in a centered Box. When isLoading turns false, the loader leaves at once while the
 * content fades in and scales up from 90% size. When it turns true, the content fades out over the
 * already visible loader. The modifier argument applies only to the Box; the content gets its own
 * 500dp maximum width.
 */
@Composable
internal fun SignUpCopyUrlScreen(onSignOutClick: () -> Unit, onDoItLaterClick: () -> Unit, onLinkClicked: () -> Unit, canCopyUrl: Boolean, canFollowLinks: Boolean, copyUrl: String?, copyLinkUiModel: CopyLinkUiModel, isLoading: Boolean, values: PaddingValues, modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (isLoading) {
            HawkinsLoader(Modifier.withTestTag(TEST_TAG_COPY_URL_LINK_LOADING))
        }
        AnimatedVisibility(visible = !isLoading, enter = fadeIn() + scaleIn(initialScale = 0.9f), exit = fadeOut()) {
            SignUpCopyUrlContent(onDoItLaterClick, onSignOutClick, onLinkClicked, canCopyUrl, canFollowLinks, copyUrl, values, copyLinkUiModel, modifier = Modifier.widthIn(max = 500.dp))
        }
    }
}

/**
 * Shared centered secondary body style, used here for the description.
 */
@Composable
private fun SignUpCopyUrlText(text: String) {
    HawkinsText(
        text,
        color = Token.Color.TextSecondary,
        typography = Token.Typography.Body,
        textAlign = TextAlign.Center
    )
}

/**
 * Modifier order matters here. Scrolling wraps the paddings, so the margins scroll with the card.
 * The screen insets and the 20/12dp margins come before shadow and background, so the rounded card
 * is drawn inside those margins. The final 16dp top and bottom padding is inner spacing inside the
 * background.
 */
@Composable
private fun SignUpCopyUrlContent(onDoItLaterClick: () -> Unit, onSignOutClick: () -> Unit, onLinkClicked: () -> Unit, canCopyUrl: Boolean, canFollowLinks: Boolean, copyUrl: String?, values: PaddingValues, model: CopyLinkUiModel, modifier: Modifier = Modifier) {
    // Captured during composition because the copy onClick runs outside composition and
    // copyToClipboard needs a Context.
    val context = LocalContext.current
    Column(modifier = modifier
        .withTestTag(TEST_TAG_SIGN_UP_SCROLLABLE_COLUMN)
        .verticalScroll(rememberScrollState())
        .padding(values)
        .padding(horizontal = 20.dp, vertical = 12.dp)
        .shadow(4.dp, RoundedCornerShape(16.dp))
        .background(hawkinsColor(Token.Color.SurfaceBackground), RoundedCornerShape(16.dp))
        .padding(top = 16.dp, bottom = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        NetflixDialogHeader(onSignOutClick, model.signOut.resolve())
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Spacer(modifier = Modifier.height(20.dp))
            HawkinsText(
                model.title.resolve(),
                modifier = Modifier.fillMaxWidth(),
                color = Token.Color.TextPrimary,
                typography = Token.Typography.Title,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(20.dp))
            SignUpCopyUrlText(model.description.resolve())
            Spacer(modifier = Modifier.height(16.dp))
            FeatureList(model.features)
            Spacer(modifier = Modifier.height(32.dp))
            HawkinsText(
                model.copyLinkInstruction.resolve(),
                modifier = Modifier.fillMaxWidth(),
                color = Token.Color.TextSecondary,
                typography = Token.Typography.Label
            )
            Spacer(modifier = Modifier.height(4.dp))
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, hawkinsColor(Token.Color.BorderDefault), RoundedCornerShape(Token.CornerRadius.Medium.value.dp))
                        .padding(12.dp)
                        .animateContentSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Shows an empty string while copyUrl is null. The click has no ripple and is
                    // enabled only when canFollowLinks is true and the URL is neither null nor
                    // blank, so "" or "   " leaves the text inert.
                    HawkinsText(
                        copyUrl ?: "",
                        modifier = Modifier.clickable(
                            interactionSource = null,
                            indication = null,
                            enabled = (canFollowLinks && copyUrl != null && !copyUrl.isBlank()),
                            onClick = onLinkClicked
                        ),
                        maxLines = 1
                    )
                    // The link is still being fetched
                    if (copyUrl == null) {
                        // The spinner sits centered over the empty text. animateContentSize on the
                        // box smooths the size change when the URL arrives and the spinner is
                        // removed.
                        HawkinsLoader(Modifier.size(24.dp).withTestTag(TEST_TAG_COPY_URL_STRINGS_LOADING))
                    }
                }
                Spacer(modifier = Modifier.size(8.dp))
                // Enabled when canCopyUrl is true and the URL is non-null. Unlike the link click,
                // a blank but non-null URL still allows copying.
                HawkinsButton(
                    type = HawkinsButtonType.Secondary,
                    text = model.copyLink.resolve(),
                    onClick = { copyToClipboard(context, copyUrl) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = (canCopyUrl && copyUrl != null)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Always enabled, even while the link is still loading.
            HawkinsButton(
                type = HawkinsButtonType.Tertiary,
                text = model.doItLater.resolve(),
                onClick = { onDoItLaterClicked(onDoItLaterClick) },
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag(TEST_TAG_SIGN_UP_DISMISS_BUTTON)
            )
        }
    }
}

/**
 * Logs a Navigate from doItLaterButton to finishSignUp as a session that is started and
 * immediately ended, then runs the callback, so the log entry always precedes the screen's
 * reaction.
 */
private fun onDoItLaterClicked(onDoItLaterClick: () -> Unit) {
    val session = Navigate(AppView.doItLaterButton, AppView.finishSignUp, null, null)
    Logger.endSession(Logger.startSession(session))
    onDoItLaterClick()
}

/**
 * Logs a Navigate from copyLinkButton to finishSignUp in the same start-then-end way before
 * copying. If the clipboard service lookup returns null, nothing is copied, but the event has
 * already been logged.
 */
private fun copyToClipboard(context: Context, link: String?) {
    val session = Navigate(AppView.copyLinkButton, AppView.finishSignUp, null, null)
    Logger.endSession(Logger.startSession(session))
    // Shadows the parameter; null becomes an empty string, although the button is disabled while
    // the URL is null.
    val link = link ?: ""
    ContextCompat.getSystemService(context, ClipboardManager::class.java)?.let { clipboard ->
        val clip = ClipData.newPlainText("link", link)
        // Explicitly mark the copied link as not sensitive
        clip.description.extras = PersistableBundle().apply { putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, false) }
        clipboard.setPrimaryClip(clip)
    }
}

/**
 * Each pair is drawn as a row with its icon and resolved text, 12dp apart, with the text capped at
 * 280dp. Rows are spaced 16dp apart and aligned to the start. An empty list renders an empty
 * Column.
 */
@Composable
private fun FeatureList(features: ImmutableList<Pair<HawkinsIcon, FallbackString>>) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
        features.forEach { feature ->
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                HawkinsIconView(feature.first, null, color = Token.Color.IconPrimary)
                HawkinsText(
                    feature.second.resolve(),
                    modifier = Modifier.widthIn(max = 280.dp),
                    color = Token.Color.TextSecondary,
                    typography = Token.Typography.Body
                )
            }
        }
    }
}

/**
 * TEST_TAG_COPY_URL_LINK_LOADING and TEST_TAG_COPY_URL_STRINGS_LOADING share one string, so a
 * lookup by either tag matches whichever loader is showing: the full-screen one or the one inside
 * the link box.
 */
const val TEST_TAG_COPY_URL_LINK_LOADING = "TEST_TAG_SHOWING_COPY_URL_LOADER"
const val TEST_TAG_COPY_URL_STRINGS_LOADING = "TEST_TAG_SHOWING_COPY_URL_LOADER"
const val TEST_TAG_SIGN_UP_DISMISS_BUTTON = "sign_up_copy_url_dismiss_button"
const val TEST_TAG_SIGN_UP_SCROLLABLE_COLUMN = "sign_up_copy_url_scrollable_column"
