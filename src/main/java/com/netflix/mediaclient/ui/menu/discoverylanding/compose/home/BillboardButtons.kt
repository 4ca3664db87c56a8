/*
 * Draws the large billboard action buttons of the discovery landing home screen in Compose. Each
 * button layers an icon, a title and optional trailing content on top of a label-less Hawkins
 * button, and the whole thing is exposed as one accessibility node. The two RowScope extensions
 * are shaped to be passed as that trailing extraInfo content: one shows an achievements count, the
 * other friend notification and availability counts. They run inside the button's Row, so their
 * weight spacers split its leftover width, and every piece they reveal or hide uses the shared
 * spring enter and exit transitions.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import android.annotation.SuppressLint
import android.icu.text.MessageFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.ui.menu.menu2.MenuStatusCounts
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * A damping ratio of 0.2 makes the scale overshoot and bounce visibly before it settles. Both
 * scale transitions share this spec, so showing and hiding move alike.
 */
private val springSpec = spring<Float>(
    dampingRatio = 0.2f,
    stiffness = 400f
)

/**
 * Content grows from 75% to full size on the bouncy spring while it fades in; the fade keeps its
 * default spec.
 */
private val enterTransition: EnterTransition =
    scaleIn(animationSpec = springSpec, initialScale = 0.75f) +
            fadeIn()

/**
 * This mirrors the enter transition, shrinking back to 75% while fading out.
 */
private val exitTransition: ExitTransition =
    scaleOut(animationSpec = springSpec, targetScale = 0.75f) +
            fadeOut()

@SuppressLint("ComposeModifierMissing")
@Composable
fun RowScope.AchievementsExtraInfo(achievementsCountText: String?, achievementsDescription: String?) {
    // Make this element automatically grow to fit most of the space.
    Spacer(Modifier
        .weight(1f)
        .widthIn(min = 12.dp))

    // The text shows only when the count has at least one character, so null or "" hides it. The
    // spacer before it still keeps at least 12dp.
    AnimatedVisibility(
        visible = !achievementsCountText.isNullOrEmpty(),
        enter = enterTransition,
        exit = exitTransition,
    ) {
        AchievementsText(
            achievementsCountText = achievementsCountText,
            achievementsDescription = achievementsDescription
        )
    }
}

@Composable
private fun AchievementsText(achievementsCountText: String?, achievementsDescription: String?) {
    // AnimatedVisibility keeps composing its content during the exit animation with the latest
    // arguments, which may be null by then. The fallback to "" covers that case.
    HawkinsText(
        achievementsCountText ?: "",
        modifier = Modifier
            .withTestTag("ContinuePlayingExpanded_achievements_text")
            .semantics {
                // When no description is given, screen readers read the visible count text
                // instead.
                if (achievementsDescription != null) {
                    contentDescription = achievementsDescription
                }
            },
        metrics = Token.Typography.Caption,
        maxLines = 1
    )
}

@Composable
fun BillboardActionButton(
    title: String,
    testTag: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: HawkinsIcon = HawkinsIcon.DefaultAction,
    extraInfo: (@Composable RowScope.() -> Unit)? = null
) {
    // The whole button is exposed as a single merged accessibility node.
    Box(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // This button only supplies the background shape. Its label is empty and its semantics are
        // cleared, so the merged Box node is what accessibility reports.
        HawkinsButton(
            hawkinsButtonType = HawkinsButtonType.Secondary,
            label = "",
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics {}
                .withTestTag(testTag),
            hawkinsButtonSize = HawkinsButtonSize.Large
        )
        // Box stacks its children in order, so this Row is drawn over the button. Full width lets
        // weighted spacers in extraInfo push content to the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description because it is decorative; the title carries the
            // meaning.
            HawkinsIconImage(
                icon,
                null,
                size = HawkinsIconSize.Standard,
                color = Token.Color.Foreground
            )
            Spacer(Modifier.size(12.dp))
            HawkinsText(
                title,
                color = Token.Color.Foreground,
                metrics = Token.Typography.Label,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 1
            )
            // The lambda runs with this Row as its receiver, which lets it use RowScope modifiers
            // such as weight.
            extraInfo?.invoke(this)
        }
    }
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun RowScope.FriendsExtraInfo(unseenNotificationsCount: Int, availableFriendsCount: Int) {
    AnimatedVisibility(
        visible = unseenNotificationsCount > 0,
        enter = enterTransition,
        exit = exitTransition
    ) {
        MenuStatusCounts(
            unseenNotificationsCount,
            Modifier.padding(start = 12.dp)
        )
    }
    // This spacer takes the free width between the notification badge and the available-friends
    // indicator, keeping the indicator at the end of the row.
    Spacer(Modifier.weight(1f))

    val context = LocalContext.current
    // The label is reformatted only when the count changes. For example, a count of 3 is
    // substituted for the availableCount argument in the string resource's ICU pattern.
    val description = remember(availableFriendsCount) {
        MessageFormat.format(
            context.getString(R.string.menu_screen_friend_available_number_label),
            mapOf("availableCount" to availableFriendsCount)
        )
    }
    AnimatedVisibility(
        visible = availableFriendsCount > 0,
        enter = enterTransition,
        exit = exitTransition
    ) {
        AvailableFriendsContent(description, availableFriendsCount)
    }
}

@Composable
private fun AvailableFriendsContent(description: String, availableFriendsCount: Int) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Circle(
            resolveColor(Token.Color.StatusIndicator),
            Modifier.size(10.dp)
        )
        // Screen readers hear the formatted description instead of the bare number.
        HawkinsText(
            availableFriendsCount.toString(),
            modifier = Modifier
                .padding(start = 6.dp)
                .semantics { contentDescription = description },
            metrics = Token.Typography.Caption
        )
    }
}
