/*
 * Renders the moderation notice as a centered, scrollable card holding a logo, title, status line,
 * explanation and action buttons, all driven by StateFlows on ModerationViewModel. The status text
 * can embed a date, formatted for the current configuration's locale through Date.formattedString.
 * ModerationActions shows the primary button with loading and success states taken from
 * primaryActionStatus, and a secondary button only when the model supplies one. When the primary
 * button's animation ends, the screen asks the model's handler to dismiss with false.
 */
package com.netflix.mediaclient.ui.moderation

import android.icu.text.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.util.l10n.localeOf
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import java.util.Date
import java.util.Locale
import androidx.compose.ui.semantics.isTraversalGroup

@Composable
@Suppress("LongMethod")
fun ModerationScreen(model: ModerationViewModel, modifier: Modifier = Modifier) {
    // Each delegated value recomposes the screen when its flow emits, and collection pauses while
    // the lifecycle is below STARTED.
    val messageInfo by model.messageInfo.collectAsStateWithLifecycle()
    val buttons by model.buttonInfo.collectAsStateWithLifecycle()
    model.gamesLogoState.collectAsStateWithLifecycle()
    val primaryActionStatus by model.primaryActionStatus.collectAsStateWithLifecycle()
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Modifier order sets the layout: widthIn caps the available width at 740dp, then
        // fillMaxWidth takes 90% of that, so a 400dp screen gets a 360dp card and a 1000dp screen
        // gets 666dp. The outer vertical padding sits outside the scroll. The rounded surface is
        // applied inside the scroll, so it moves with the content. The inner padding sits inside
        // the surface. The traversal group keeps accessibility traversal within the card's
        // children.
        Column(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .widthIn(max = 740.dp)
                .fillMaxWidth(0.9f)
                .verticalScroll(rememberScrollState())
                .background(resolveColor(HawkinsTokens.Colors.Surface), RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .semantics { isTraversalGroup = true },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painterResource(id = R.drawable.ic_logo_netflix),
                contentDescription = stringResource(id = R.string.netflix_games_brand_logo_a11y),
                modifier = Modifier.height(31.dp),
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.height(28.dp))
            HawkinsText(
                text = stringResource(id = messageInfo.titleId),
                modifier = Modifier.withTestTag("TEST_TAG_MODERATION_SCREEN_TITLE"),
                color = HawkinsTokens.Colors.TextPrimary,
                style = HawkinsTokens.Typography.Title,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
            // When statusParameter is present, it is formatted and passed as the format argument
            // of the status string resource. Otherwise the resource is read with no arguments. The
            // locale follows LocalConfiguration, so a configuration change re-formats the date.
            val statusString: String = messageInfo.statusParameter?.let {
                stringResource(
                    messageInfo.statusId,
                    it.formattedString(localeOf(LocalConfiguration.current)),
                )
            } ?: stringResource(id = messageInfo.statusId)
            HawkinsText(
                text = statusString,
                modifier = Modifier.withTestTag("TEST_TAG_MODERATION_SCREEN_BODY"),
                color = HawkinsTokens.Colors.TextSecondary,
                style = HawkinsTokens.Typography.Body,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(24.dp))
            HawkinsText(
                text = stringResource(id = messageInfo.explanationId),
                modifier = Modifier.withTestTag("TEST_TAG_MODERATION_SCREEN_EXPLANATION"),
                color = HawkinsTokens.Colors.TextSecondary,
                style = HawkinsTokens.Typography.Body,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(24.dp))
            // Dismissal is wired only to the primary button's animation-end callback, not to any
            // click.
            ModerationActions(
                status = primaryActionStatus,
                info = buttons,
                onDismiss = { model.handler.dismiss(false) },
            )
        }
    }
}

/**
 * The primary button is always shown and enabled. Its loading indicator shows only while status is
 * Running, and its success state only when status is Success; any other status shows neither. Its
 * click runs the model-supplied action, and onDismiss is passed as its onAnimationEnd.
 */
@Composable
private fun ModerationActions(
    status: ModerationViewModel.PrimaryActionStatus,
    info: ModerationViewModel.ButtonInfo,
    onDismiss: () -> Unit,
) {
    Column {
        ActionButton(
            text = stringResource(id = info.primary.titleId),
            onClick = info.primary.action,
            modifier = Modifier.fillMaxWidth(),
            type = HawkinsButtonType.Brand,
            showSuccess = status == ModerationViewModel.PrimaryActionStatus.Success,
            showLoading = status == ModerationViewModel.PrimaryActionStatus.Running,
            properties = ActionButtonProperties(true), enabled = true,
            testTag = "TEST_TAG_MODERATION_SCREEN_PRIMARY_BUTTON",
            onAnimationEnd = onDismiss,
        )
        // The 8dp spacer and the tertiary button appear only when info.secondary is non-null.
        info.secondary?.let {
            Spacer(Modifier.height(8.dp))
            HawkinsButton(
                HawkinsButtonType.Tertiary,
                stringResource(id = it.titleId),
                it.action,
                Modifier
                    .fillMaxWidth()
                    .withTestTag("TEST_TAG_MODERATION_SCREEN_SECONDARY_BUTTON"),
            )
        }
    }
}

/**
 * Uses an ICU formatter with the LONG date style and SHORT time style for the given locale. A new
 * formatter is built on each call, and it uses the default time zone, so the same Date can read
 * differently across locales and zones.
 */
fun Date.formattedString(locale: Locale): String {
    return DateFormat.getDateTimeInstance(
        DateFormat.LONG,
        DateFormat.SHORT,
        locale,
    ).format(this)
}
