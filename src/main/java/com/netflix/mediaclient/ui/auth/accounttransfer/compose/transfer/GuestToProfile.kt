/*
 * Shows the account-transfer choice between keeping a guest's progress and keeping a member
 * profile's progress, as two bordered avatar cards. TransferGuestToProfile reads its layout
 * constraints and puts the cards side by side when overWidthThreshold reports enough width, or
 * stacks them otherwise. Both layouts resolve display names the same way, falling back to string
 * resources when a name is null or blank. Tapping a card sends an AccountTransferUiEvent through
 * the supplied UiEventHandler, and the composables hold no state of their own.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose.transfer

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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.PlayerAvatarGroup
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferInfoData
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

@Composable
fun TransferGuestToProfile(
    data: TransferInfoData,
    uiEventHandler: UiEventHandler,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The BoxWithConstraints scope is passed in, so the choice follows the constraints this
        // box receives, and its content recomposes when they change, for example on rotation.
        val threshold = overWidthThreshold(this)

        // Wide layouts place both profiles side by side, narrow ones stack them.
        if (threshold) {
            ProfileRow(
                data = data,
                uiEventHandler = uiEventHandler,
            )
        } else {
            ProfileColumn(
                data = data,
                uiEventHandler = uiEventHandler,
            )
        }
    }
}

@Composable
private fun ProfileAvatar(
    avatarUrl: String?,
    name: String?,
    hasProgress: Boolean,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before the fixed 272dp width, so a fill modifier passed in fixes
    // the size first and 272dp is coerced to it. Clip and border share the 4dp radius so the
    // background does not show past the rounded border corners.
    Box(
        modifier = modifier
            .width(272.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(resolveColor(Token.Color.Background))
            .border(
                width = 1.dp,
                color = resolveColor(Token.Color.Border),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Both callers in this file pass an already resolved non-null name, so orEmpty only
        // matters for a caller that passes null.
        PlayerAvatarGroup(
            avatarUrl,
            name.orEmpty(),
            hasProgress,
            Modifier
                .align(
                    Alignment.TopCenter
                )
        )
    }
}

@Composable
private fun ProfileColumn(
    data: TransferInfoData,
    uiEventHandler: UiEventHandler,
    modifier: Modifier = Modifier
) {
    // takeUnless turns a blank name into null so the elvis picks the fallback, for example a guest
    // name of "  " shows the guest_mode_guest_name string instead of an empty label.
    val guestName =
        data.guestData.guestProfileName?.takeUnless {
            it.isBlank()
        } ?: stringResource(R.string.guest_mode_guest_name)
    val memberProfileName =
        data.memberData.memberProfileName?.takeUnless {
            it.isBlank()
        } ?: stringResource(R.string.guest_mode_member_profile_name_fallback)
    // IntrinsicSize.Max sizes the column to its widest child's maximum intrinsic width (272dp from
    // each card's width modifier), and fillMaxWidth on both cards then stretches them to that same
    // width.
    Column(
        modifier = modifier.width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        ProfileAvatar(
            avatarUrl = data.guestData.guestAvatarUrl,
            name = guestName,
            hasProgress = true,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { onGuestClick(uiEventHandler) })
                .withTestTag(TEST_TAG_ACCOUNT_TRANSFER_KEEP_GUEST),
        )
        Spacer(Modifier.height(12.dp))
        ProfileAvatar(
            avatarUrl = data.memberData.memberProfileAvatarUrl,
            name = memberProfileName,
            hasProgress = data.memberData.memberProfileHasProgress,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { onProfileClick(uiEventHandler) })
                .withTestTag(TEST_TAG_ACCOUNT_TRANSFER_KEEP_MEMBER),
        )
    }
}

@Composable
private fun ProfileRow(
    data: TransferInfoData,
    uiEventHandler: UiEventHandler,
    modifier: Modifier = Modifier
) {
    val guestName =
        data.guestData.guestProfileName?.takeUnless {
            it.isBlank()
        } ?: stringResource(R.string.guest_mode_guest_name)
    val memberProfileName =
        data.memberData.memberProfileName?.takeUnless {
            it.isBlank()
        } ?: stringResource(R.string.guest_mode_member_profile_name_fallback)
    // IntrinsicSize.Max makes the row as tall as the taller card, and fillMaxHeight on each card
    // gives both that height even when one name wraps to more lines.
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        ProfileAvatar(
            avatarUrl = data.guestData.guestAvatarUrl,
            name = guestName,
            hasProgress = true,
            modifier = Modifier
                .fillMaxHeight()
                .clickable(onClick = { onGuestProgress(uiEventHandler) })
                .withTestTag(TEST_TAG_ACCOUNT_TRANSFER_KEEP_GUEST),
        )
        Spacer(Modifier.width(12.dp))
        ProfileAvatar(
            avatarUrl = data.memberData.memberProfileAvatarUrl,
            name = memberProfileName,
            hasProgress = data.memberData.memberProfileHasProgress,
            modifier = Modifier
                .fillMaxHeight()
                .clickable(onClick = { onProfileProgress(uiEventHandler) })
                .withTestTag(TEST_TAG_ACCOUNT_TRANSFER_KEEP_MEMBER),
        )
    }
}

/**
 * Each of these helpers forwards one fixed AccountTransferUiEvent and returns nothing; the handler
 * decides what the choice does.
 */
private fun onProfileProgress(uiEventHandler: UiEventHandler) {
    uiEventHandler.onUiEvent(
        AccountTransferUiEvent.OnUsingProfileProgress
    )
}

private fun onGuestProgress(uiEventHandler: UiEventHandler) {
    uiEventHandler.onUiEvent(
        AccountTransferUiEvent.OnUsingGuestProgress
    )
}

private fun onGuestClick(uiEventHandler: UiEventHandler) {
    uiEventHandler.onUiEvent(
        AccountTransferUiEvent.OnUsingGuestProgress
    )
}

private fun onProfileClick(uiEventHandler: UiEventHandler) {
    uiEventHandler.onUiEvent(
        AccountTransferUiEvent.OnUsingProfileProgress
    )
}

/**
 * Both layouts put the same two tags on their cards, so a UI test finds the guest and member cards
 * whatever the screen width.
 */
internal const val TEST_TAG_ACCOUNT_TRANSFER_KEEP_GUEST =
    "test_tag_account_transfer_keep_guest"

internal const val TEST_TAG_ACCOUNT_TRANSFER_KEEP_MEMBER =
    "test_tag_account_transfer_keep_member"
