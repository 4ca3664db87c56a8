/*
 * Renders the profile chip: an avatar with an optional online-status dot, then the profile name
 * with a chevron and, when present, the handle underneath. The profile, user-type and visibility
 * StateFlows are collected with lifecycle awareness. The resolved name feeds both the visible
 * label and the accessibility description placed on the outer clickable box. profileIconLambda
 * stands apart: it takes a Throwable that it ignores and draws a centred utilities icon.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.icon.DrawIconWithTheme as Icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.image.RemoteImage
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow

/**
 * The BoxScope receiver is what allows align(Center) on its modifier.
 */
val profileIconLambda: @Composable (BoxScope.(Throwable) -> Unit) = { _ ->
    val modifier = Modifier.align(Alignment.Center)
    Icon(HawkinsIcon.Utilities, "", modifier, color = Token.Color.IconDefault)
}

/**
 * Applied to the outer clickable box, while the inner parts use literal tags.
 */
const val TEST_TAG_PROFILE_ICON = "Test Tag ProfileIcon"

/**
 *  Profile Icon
 *  @param profile The user profile to display.
 *  @param userType The user type.
 *  @param onlineStatusInfo The online status info.
 *  @param onClick to be called when the icon is clicked.
 *  @param modifier Modifier instance to be applied to this composable.
 */
@Composable
fun ProfileIcon(
    profile: StateFlow<UserProfile?>,
    userType: StateFlow<UserType>,
    onlineStatusInfo: StateFlow<OnlineVisibilitySettingWrapper?>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val currentProfile by profile.collectAsStateWithLifecycle()
    val currentUserType by userType.collectAsStateWithLifecycle()
    // The fallback applies when the profile is null or has no name. A GUEST user type selects the
    // guest name string, and any other type selects the member fallback string.
    val name = currentProfile?.profileName
        ?: stringResource(
            if (currentUserType == UserType.GUEST) R.string.guest_mode_guest_name else R.string.guest_mode_member_profile_name_fallback
        )
    val onlineVisibility by onlineStatusInfo.collectAsStateWithLifecycle()
    // Captured for getString inside remember, which is not a composable scope.
    val context = LocalContext.current

    // Accessibility description, including the handle when the profile has one
    val description = remember {
        // remember has no key, so this string is built once from the first composition's profile
        // and name, and later emissions do not change it. Any non-null handle, even a blank one,
        // selects the with-handle formatter, while the visible handle row below skips blank
        // handles.
        currentProfile?.fullHandle?.let { handle ->
            context.getString(R.string.accessibility_select_profile_with_handle_formatter, name, handle)
        } ?: context.getString(R.string.accessibility_select_profile_formatter, name)
    }

    // semantics and clickable sit on the outer box, so the description and the tap target cover
    // the whole padded row.
    Box(
        modifier = modifier
            .semantics { contentDescription = description }
            .clickable { onClick() }
            .withTestTag(TEST_TAG_PROFILE_ICON),
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .withTestTag("ProfileIcon"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // In this 40dp box the 36dp avatar sits bottom-start, spanning 0 to 36dp across and 4
            // to 40dp down. The 12dp dot sits top-end at 28 to 40dp across and 0 to 12dp down, so
            // it overlaps the avatar's top-right corner by 8 by 8dp. RoundedCornerShape(50) means
            // 50 percent, which gives a circle with a 2dp black ring.
            Box(modifier = Modifier.size(40.dp)) {
                // Profile Icon
                RemoteImage(
                    currentProfile?.avatarUrl,
                    null,
                    Modifier
                        .size(36.dp)
                        .aspectRatio(1.0f)
                        .clip(RoundedCornerShape(6.dp))
                        .align(Alignment.BottomStart)
                        .withTestTag("ProfileIcon_profile_image"),
                    placeholder = { Box(modifier = Modifier.fillMaxSize()) },
                    contentScale = ContentScale.Crop,
                )
                // Online status indicator
                onlineVisibility?.let { visibility ->
                    Box(
                        modifier = Modifier
                            .background(resolveColor(visibility.indicatorColor), RoundedCornerShape(50))
                            .border(2.dp, Color.Black, RoundedCornerShape(50))
                            .align(Alignment.TopEnd)
                            .size(12.dp)
                            .withTestTag(visibility.testTag),
                    )
                }
            }
            // maxWidth is the width offered to this box, and the text column is capped at half of
            // it, for example 150dp when 300dp is available.
            BoxWithConstraints {
                Column(
                    modifier = Modifier
                        .widthIn(max = maxWidth * 0.5f)
                        .padding(start = 8.dp)
                        .padding(vertical = 4.dp),
                ) {
                    Row {
                        // Long names wrap to at most two lines and end in an ellipsis.
                        HawkinsText(
                            text = name,
                            modifier = Modifier.withTestTag("ProfileIcon_profile_name"),
                            color = Token.Colors.TextPrimary,
                            style = Token.Typography.Label,
                            fontSize = 15.sp,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = true,
                            maxLines = 2,
                        )
                        // Centred vertically against the name, which may span one or two lines.
                        HawkinsIconImage(
                            HawkinsIcon.Chevron,
                            null,
                            Modifier
                                .padding(start = 8.dp)
                                .align(Alignment.CenterVertically)
                                .withTestTag("ProfileIcon_chevron"),
                            size = HawkinsIconSize.Small,
                            color = Token.Colors.IconPrimary,
                        )
                    }
                    val handle = currentProfile?.fullHandle
                    // The handle row appears only when the handle is non-null and not blank, and
                    // it shows on a single ellipsised line.
                    if (handle != null) {
                        if (!handle.isBlank()) {
                            HawkinsText(
                                text = handle,
                                modifier = Modifier.withTestTag("ProfileIcon_handle_name"),
                                color = Token.Colors.TextSecondary,
                                style = Token.Typography.Caption,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = true,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
        }
    }
}
