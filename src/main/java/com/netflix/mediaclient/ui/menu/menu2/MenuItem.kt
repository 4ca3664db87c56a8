/*
 * Builds menu rows in Compose: MenuItem draws a shared rounded row, and MenuItemAchievements and
 * MenuItemFriends each give it a label from string resources, a test tag and trailing content. The
 * trailing content runs in the row's RowScope, so it can use weight to push counts toward the
 * right edge. Achievement counts appear only when the total is positive, while friend counts
 * animate in and out with the shared spring transitions declared at the end.
 */
package com.netflix.mediaclient.ui.menu.menu2

import android.icu.text.MessageFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.DrawIconWithTheme as Icon
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Tokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Rounded menu row with an icon, a single-line label and optional trailing content.
 */
@Composable
fun MenuItem(
    hawkinsIcon: HawkinsIcon,
    text: String,
    modifier: Modifier = Modifier,
    rowContent: (@Composable RowScope.() -> Unit)? = null
) {
    // clip comes before background so the fill gets rounded corners, and padding comes last so it
    // insets the content inside the colored area rather than outside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(resolveColor(Tokens.Colors.MenuItemBackground))
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val contentColor = Tokens.Colors.MenuItemForeground
        Icon(
            icon = hawkinsIcon,
            contentDescription = null,
            size = HawkinsIconSize.Standard,
            color = contentColor)
        Spacer(
            Modifier.size(12.dp),
        )
        // One line with ellipsis keeps every row the same height; long labels are cut rather than
        // wrapped.
        HawkinsText(
            text = text,
            color = contentColor,
            style = Tokens.Typography.MenuItemLabel,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 1)
        // When rowContent is null the row ends after the label; otherwise it is invoked with this
        // row's RowScope so it can use weight.
        rowContent?.invoke(this)
    }
}

@Composable
fun MenuItemAchievements(
    unlockedAchievements: AchievementCount,
    modifier: Modifier = Modifier
) {
    // The test tag is chained onto the caller's modifier, so modifiers passed in still apply to
    // the row.
    MenuItem(
        HawkinsIcon.Achievements,
        stringResource(R.string.social_menu_achievements_cta_button),
        modifier.withTestTag(TEST_TAG_MENU_ITEM_ACHIEVEMENTS)
    ) {
        AchievementCountLabel(unlockedAchievements)
    }
}

/**
 * Shows "unlocked / total" at the end of the row, only when there is at least one achievement.
 */
@Composable
private fun RowScope.AchievementCountLabel(achievementCount: AchievementCount) {
    // A total of zero or less hides the whole label, spacer included; 0 of 0 shows nothing, while
    // 3 of 10 shows the count.
    val visibleCount = if (achievementCount.total > 0) achievementCount else null
    if (visibleCount != null) {
        // ICU MessageFormat fills named placeholders from the map, so the keys must match the
        // names used in the string resource.
        val countText = MessageFormat.format(
            stringResource(R.string.achievement_count_unlock_over_total),
            mapOf(
                "unlocked" to visibleCount.unlocked.toString(),
                "total" to visibleCount.total.toString()))
        // The weighted spacer takes the leftover width to push the count to the row's end, and
        // widthIn keeps at least 12dp between label and count.
        Spacer(Modifier.weight(1f).widthIn(min = 12.dp))
        // A separate string is built for the semantics content description, so accessibility
        // services get different wording from the visible count text.
        val description = MessageFormat.format(
            stringResource(R.string.unlocked_count_content_description),
            mapOf(
                "unlocked" to visibleCount.unlocked.toString(),
                "total" to visibleCount.total.toString()))
        HawkinsText(
            text = countText,
            modifier = Modifier
                .withTestTag(TEST_TAG_MENU_ITEM_ACHIEVEMENTS_COUNT)
                .semantics { contentDescription = description },
            style = Tokens.Typography.CountLabel,
            maxLines = 1)
    }
}

@Composable
fun MenuItemFriends(
    friendsOnlineCount: Int,
    friendRequestCount: Int,
    modifier: Modifier = Modifier
) {
    MenuItem(
        HawkinsIcon.Friends,
        stringResource(R.string.social_menu_friends_button),
        modifier.withTestTag(TEST_TAG_MENU_ITEM_FRIENDS)
    ) {
        FriendCounts(friendsOnlineCount, friendRequestCount)
    }
}

/**
 * Animates each friend count in or out depending on whether it is positive.
 */
@Composable
private fun RowScope.FriendCounts(friendsOnlineCount: Int, friendRequestCount: Int) {
    // The online count shows only while positive, scaling up from 75% and fading in, and reverses
    // when it drops to zero.
    AnimatedVisibility(
        visible = friendsOnlineCount > 0,
        enter = countEnterTransition,
        exit = countExitTransition
    ) {
        MenuStatusCounts(
            friendsOnlineCount,
            Modifier.padding(
                start = 12.dp,
            )
        )
    }
    // This weighted spacer sits between the two counts, so the online count stays beside the label
    // and the request count is pushed to the row's end; it keeps its place even when both counts
    // are hidden.
    Spacer(Modifier.weight(1f))
    AnimatedVisibility(
        visible = friendRequestCount > 0,
        enter = countEnterTransition,
        exit = countExitTransition
    ) {
        // Friend requests use the dot-and-number badge rather than MenuStatusCounts, with the same
        // transitions.
        StatusDotCount(friendRequestCount)
    }
}

/**
 * Draws a 10dp status dot followed by the number, centered in a row of its own; the value is
 * printed as given, with no cap.
 */
@Composable
private fun StatusDotCount(value: Int) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Circle(
            resolveColor(Tokens.Colors.StatusDot),
            Modifier.size(10.dp)
        )

        HawkinsText(
            text = value.toString(),
            modifier = Modifier.padding(
                start = 6.dp,
            ),
            style = Tokens.Typography.CountLabel
        )
    }
}

/**
 * Tag added to enable testing for the menu item built by [MenuItemAchievements]
 */
const val TEST_TAG_MENU_ITEM_ACHIEVEMENTS = "test_tag_menu_item_achievements"

/**
 * Tag added to enable testing for the achievement count text in [MenuItemAchievements]
 */
const val TEST_TAG_MENU_ITEM_ACHIEVEMENTS_COUNT = "test_tag_menu_item_achievements_count"

/**
 * Tag added to enable testing for the menu item built by [MenuItemFriends]
 */
const val TEST_TAG_MENU_ITEM_FRIENDS = "test_tag_menu_item_friends"

// Bouncy scale-and-fade used when a count appears or disappears
private val countSpring: SpringSpec<Float> = spring(
    dampingRatio = 0.2f,
    stiffness = 400f
)

/**
 * A damping ratio of 0.2 is well below 1, so the scale overshoots and swings before settling at
 * full size, while the alpha fades in alongside it.
 */
private val countEnterTransition: EnterTransition = scaleIn(
    countSpring,
    initialScale = 0.75f
) + fadeIn()

/**
 * Exit shrinks to the same 75% used on entry, so a count leaves along the path it came in on while
 * fading out.
 */
private val countExitTransition: ExitTransition = scaleOut(
    countSpring,
    targetScale = 0.75f
) + fadeOut()
