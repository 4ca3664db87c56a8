/*
 * Renders a tappable-looking profile card: a cropped avatar, the profile name, an optional handle
 * and an animated online-visibility status, followed by a small trailing icon. ProfileCard builds
 * one accessibility label for the whole row, then fills a weighted Column through ProfileName,
 * HandleWithIcon and OnlineIndicatorVisibility. OnlineIndicatorVisibility fades and scales
 * OnlineIndicator in and out depending on whether a visibility setting is present. OnlineIndicator
 * draws a stacked circle and ring with a label for the Offline setting, or a single dot beside a
 * "playing" text for the Friends setting. getMockUserProfile supplies a sample profile that has a
 * handle set.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.DrawIconWithTheme as Icon
import com.netflix.hawkins.consumer.component.text.ContentText
import com.netflix.hawkins.consumer.component.text.HawkinsText as Text
import com.netflix.hawkins.consumer.component.text.TextContent
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.tokenColor
import com.netflix.image.RemoteImage
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.ui.common.compose.HandleWithIcon
import com.netflix.mediaclient.ui.common.compose.Ring
import com.netflix.mediaclient.util.dpToPx
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.fragment.ProfileFragment

/**
 * The ONLY_YOU tag is applied to the offline circle and the ONLY_FRIENDS tag to the friends dot,
 * so tests can tell which branch of OnlineIndicator rendered.
 */
const val TEST_TAG_ONLY_YOU_INDICATOR = "test_tag_menu_2_screen_only_you_indicator"

const val TEST_TAG_ONLY_FRIENDS_INDICATOR = "test_tag_menu_2_screen_only_friends_indicator"

const val TEST_TAG_MENU_2_SCREEN_PROFILE_CARD = "test_tag_menu_2_screen_profile_card"

const val TEST_TAG_SOCIAL_MENU_SCREEN_PROFILE_NAME = "test_tag_menu_2_screen_profile_name"

@Composable
fun ProfileCard(
    profile: UserProfile?,
    onlineVisibility: OnlineVisibilitySettingWrapper?,
    modifier : Modifier = Modifier
) {
    val context = LocalContext.current
    // remember has no keys here, so the label is built on first composition and is not rebuilt if
    // a different profile is passed later. A null profile or a missing handle selects the
    // name-only formatter, which then receives a null name when the profile itself is null. Only a
    // profile with a non-null handle gets the formatter that takes both name and handle.
    val accessibilityLabel = remember {
        val handle = profile?.fullHandle
        if (profile == null || handle == null) context.getString(
            R.string.accessibility_select_profile_formatter,
            profile?.profileName
        )
        else context.getString(
            R.string.accessibility_select_profile_with_handle_formatter,
            profile.profileName,
            handle
        )
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .withTestTag(TEST_TAG_MENU_2_SCREEN_PROFILE_CARD)
            .background(tokenColor(Token.Color.CardBackground))
            .padding(10.dp)
            .semantics {
                // The whole row carries this single description, which is why the avatar and the
                // trailing icon both pass null descriptions.
                contentDescription = accessibilityLabel
            }
    ) {
        RemoteImage(
            profile?.avatarUrl,
            null,
            Modifier
                .width(70.dp)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(4.dp))
                .align(Alignment.CenterVertically),
            placeholder = {},
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the text column all width left between the 70dp avatar and the icon.
        // animateContentSize smooths the height change when the handle or the status line appears
        // or disappears.
        Column(
            modifier = Modifier
                .weight(1f)
                .animateContentSize()
                .padding(horizontal = 14.dp),
        ) {
            ProfileName(profile)
            // The handle line is emitted only when the profile and its handle are both non-null.
            profile?.fullHandle?.let { HandleWithIcon(it) }
            OnlineIndicatorVisibility(onlineVisibility)
        }
        Icon(
            icon = HawkinsIcon.Default,
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.CenterVertically),
            size = HawkinsIconSize.Small,
            color = Token.Color.CardIcon,
        )
    }

}

@Composable
private fun OnlineIndicatorVisibility(
    onlineVisibility: OnlineVisibilitySettingWrapper?,
) {
    // Visibility depends only on nullness, so any non-null setting starts the enter animation,
    // growing from 75% scale while fading in.
    AnimatedVisibility(
        visible = onlineVisibility != null,
        enter = scaleIn(initialScale = 0.75F) + fadeIn(),
        exit = scaleOut(targetScale = 0.75F) + fadeOut(),
    ) {
        OnlineIndicator(onlineVisibility)
    }
}

@Composable
private fun ProfileName(
    profile: UserProfile?,
) {
    // Nothing is drawn when the profile or its name is null, leaving the column to hold just the
    // handle and status.
    profile?.profileName?.let {
        Row {
            // A single line with ellipsis keeps long names from pushing the status line down.
            Text(
                text = it,
                modifier = Modifier
                    .withTestTag(TEST_TAG_SOCIAL_MENU_SCREEN_PROFILE_NAME),
                color = Token.Color.ProfileName,
                style = Token.Typography.Name,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun AnimatedVisibilityScope.OnlineIndicator(
    onlineVisibility: OnlineVisibilitySettingWrapper?,
) {
    // Offline is matched by equality while Friends is matched by type, because the Friends case
    // carries a game name. Any other value reaches the empty else branch and draws nothing.
    if (onlineVisibility == OnlineVisibilitySettingWrapper.Offline) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fill circle and the 2dp ring share the 10dp width and are stacked in one Box,
            // with the fill centred under the ring.
            Box {
                Circle(
                    tokenColor(Token.Color.OfflineIndicatorFill),
                    Modifier
                        .width(10.dp)
                        .align(Alignment.Center)
                        .withTestTag(TEST_TAG_ONLY_YOU_INDICATOR),
                )
                Ring(
                    tokenColor(Token.Color.OfflineIndicatorRing),
                    2.dp,
                    Modifier.width(10.dp),
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            ContentText(
                TextContent.Plain(stringResource(id = R.string.social_profile_card_appearing_offline)),
                color = Token.Color.OfflineLabel,
                style = Token.Typography.Status,
            )
        }
    } else if (onlineVisibility is OnlineVisibilitySettingWrapper.Friends) {
        val indicatorSize = 10.dp
        val indicatorSpacing = 4.dp
        // The start padding leaves room for the indicator, which is then shifted back in front of the text
        Box(
            modifier = Modifier
                .padding(start = indicatorSize + indicatorSpacing),
        ) {
            // These locals are written by the onTextLayout callback below and read when computing
            // the dot's arguments.
            var firstLineHeight = 0F
            var lastLineRightPosition = 0F
            var firstLineSize = 0
            val indicatorSizePx = dpToPx(indicatorSize)
            // playingStatus stays null when there is no game name, and the Text below then falls
            // back to the generic playing string.
            val playingStatus = onlineVisibility.gameName?.let {
                stringResource(R.string.social_profile_card_playing_status, it)
            }
            Text(
                text = playingStatus ?: stringResource(id = R.string.social_profile_card_playing),
                color = Token.Color.PlayingLabel,
                style = Token.Typography.Status,
                maxLines = 2,
                onTextLayout = { textLayoutResult ->
                    firstLineHeight = textLayoutResult.getLineBottom(0)
                    lastLineRightPosition = textLayoutResult.getLineRight(0)
                    firstLineSize = textLayoutResult.getLineStart(0)
                },
            )
            // Moves the dot one indicator width plus one gap before the first line's start. For
            // example, at density 2 with a start offset of 0, this is 0 - 20px - 8px = -28px,
            // which lands the dot inside the 14dp start padding.
            val indicatorStart = firstLineSize - indicatorSizePx - dpToPx(indicatorSpacing)
            // The horizontal value is negated for right-to-left layouts so the dot stays on the
            // leading side of the text.
            Circle(
                tokenColor(Token.Color.FriendsIndicator),
                Modifier
                    .width(indicatorSize)
                    .withTestTag(TEST_TAG_ONLY_FRIENDS_INDICATOR),
                if (LocalLayoutDirection.current == LayoutDirection.Rtl) -indicatorStart else indicatorStart,
                -((lastLineRightPosition - firstLineHeight) / 2F - indicatorSizePx / 2F),
            )
        }
    } else {
    }
}


/**
 * Builds a sample profile with placeholder fragment fields. The handle is assigned afterwards so
 * the card shows the handle line and picks the handle-aware accessibility formatter.
 */
fun getMockUserProfile(): UserProfileImpl = UserProfileImpl(
    ProfileFragment(
        "tristique",
        "convallis",
        "name",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )
).apply {
    fullHandle = "fullHandle"
}
