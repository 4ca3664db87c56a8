/*
 * Shows a choice between keeping the guest's progress and keeping a member profile's progress as
 * two tappable cards, each drawn by renderProfileAvatar. GuestToProfile picks a side-by-side Row
 * or a stacked Column from overWidthThreshold, and both layouts resolve display names the same way
 * before building the cards. A tap on the guest card sends
 * AccountTransferUiEvent.OnUsingGuestProgress to the shared UiEventHandler, and a tap on the
 * member card sends OnUsingProfileProgress. No state is kept here, so the handler decides what
 * follows.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.netflix.depp.impl.CornerModifiers
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferUserInfo
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.util.ModifierUtils
import com.netflix.nfgsdk.R

const val TEST_TAG_ACCOUNT_TRANSFER_KEEP_GUEST = ""

const val TEST_TAG_ACCOUNT_TRANSFER_KEEP_MEMBER = ""

/**
 * Composable screen used for transferring guest progress to a profile.
 */
@Composable
fun GuestToProfile(
    info: TransferUserInfo,
    handler: UiEventHandler,
    modifier: Modifier = Modifier    
) {
    // The caller's modifier is applied to this centring box and is not passed on, so the chosen
    // layout gets its default Modifier.
    BoxWithConstraints (
        modifier, contentAlignment = Alignment.Center
    ) {
        // Side-by-side layout when there is enough width, stacked otherwise
        if (overWidthThreshold()) {
            GuestToProfileWide(info, handler)
        } else {
            GuestToProfileNarrow(info, handler)
        }
    }
}


@Composable
fun GuestToProfileWide(
    info: TransferUserInfo,
    handler: UiEventHandler,
    modifier: Modifier = Modifier
) {
    // A null, empty or whitespace-only guest name falls back to the localized guest label, so "  "
    // becomes the guest_mode_guest_name string and a card never shows a blank name; the member
    // name falls back the same way.
    val guestName =
        info.guestProfileName.takeUnless { it.isNullOrBlank() } ?: stringResource(
            R.string.guest_mode_guest_name
        )
    val profileName =
        info.memberProfileName.takeUnless { it.isNullOrBlank() }
            ?: stringResource(R.string.guest_mode_member_profile_name_fallback)

    // IntrinsicSize.Max gives the Row the height of the taller card, and fillMaxHeight on each
    // card stretches the shorter one to match, so the two cards line up when one name needs more
    // lines.
    Row (
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The guest card always shows progress, while the member card shows it only when
        // memberProfileHasProgress is true.
        renderProfileAvatar(
            avatarUrl = info.guestAvatarUrl,
            profileName = guestName,
            hasProgress = true,
            modifier = ModifierUtils.tagged(
                Modifier.fillMaxHeight()
                    .clickable { onGuestUsingWideTapped(handler) },
                ""
            )
        )

        Spacer(Modifier.width(12.dp))

        renderProfileAvatar(
            avatarUrl = info.memberProfileAvatarUrl,
            profileName = profileName,
            hasProgress = info.memberProfileHasProgress,
            modifier = ModifierUtils.tagged(
                Modifier.fillMaxHeight()
                    .clickable { onProfileUsingTapped(handler) },
                ""
            )
        )
    }
}

@Composable
fun GuestToProfileNarrow(
    info: TransferUserInfo,
    handler: UiEventHandler,
    modifier: Modifier = Modifier
) {
    val guestName =
        info.guestProfileName.takeUnless { it.isNullOrBlank() } ?: stringResource(
            R.string.guest_mode_guest_name
        )
    val profileName =
        info.memberProfileName.takeUnless { it.isNullOrBlank() }
            ?: stringResource(R.string.guest_mode_member_profile_name_fallback)

    // This mirrors the wide case: IntrinsicSize.Max sizes the Column to the widest card and
    // fillMaxWidth widens the other to that width.
    Column (
        modifier = modifier.width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderProfileAvatar(
            avatarUrl = info.guestAvatarUrl,
            profileName = guestName,
            hasProgress = true,
            modifier = ModifierUtils.tagged(
                Modifier.fillMaxWidth()
                    .clickable { onGuestUsingNarrowTapped(handler) },
                ""
            )
        )

        Spacer(Modifier.height(12.dp))

        renderProfileAvatar(
            avatarUrl = info.memberProfileAvatarUrl,
            profileName = profileName,
            hasProgress = info.memberProfileHasProgress,
            modifier = ModifierUtils.tagged(
                Modifier.fillMaxWidth()
                    .clickable { onProfileUsingClicked(handler) },
                ""
            )
        )
    }
}

/**
 * Each of these four functions only forwards one event. Both profile functions send
 * OnUsingProfileProgress, and both guest functions send OnUsingGuestProgress, whichever layout is
 * in use.
 */
fun onProfileUsingClicked(handler: UiEventHandler) {
    handler.onUiEvent(AccountTransferUiEvent.OnUsingProfileProgress)
}

fun onGuestUsingNarrowTapped(handler: UiEventHandler) {
    handler.onUiEvent(AccountTransferUiEvent.OnUsingGuestProgress)
}

fun onGuestUsingWideTapped(handler: UiEventHandler) {
    handler.onUiEvent(AccountTransferUiEvent.OnUsingGuestProgress)
}

fun onProfileUsingTapped(handler: UiEventHandler) {
    handler.onUiEvent(AccountTransferUiEvent.OnUsingProfileProgress)
}


@Composable
fun renderProfileAvatar(
    avatarUrl: String?,
    profileName: String,
    hasProgress: Boolean,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier, which carries the size fill and the click handler, comes before the
    // 272.dp width, background, border and padding. Because the padding is last, the 16.dp inset
    // lies inside the border and inside the clickable area.
    Box(
        modifier = CornerModifiers.roundCorners(4f, modifier.width(272.dp))
            .background(resolveColor(ColorTokens.cardBackground.value))
            .border(1.dp, resolveColor(ColorTokens.cardBorder.value), RoundedCornerShape(4.dp))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The avatar group is pinned to the top centre, so when the Row stretches a card, the
        // extra height falls below it.
        PlayerAvatarGroup(
            avatarUrl,
            profileName,
            hasProgress,
            Modifier.align(Alignment.TopCenter)
        )
    }
}
