/*
 * Shows the guest profile and the member profile side by side, joined by a plus icon, for the
 * merge screen. Each name falls back to a string resource when it is null or blank, so a label is
 * always shown. The avatar URLs are passed through as given. Each avatar group is capped at 140dp
 * wide to keep the row balanced, and the caller's modifier applies only to the outer row.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose.merge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.DrawIconWithTheme as Icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.PlayerAvatarGroup
import com.netflix.mediaclient.ui.auth.accounttransfer.model.GuestData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.MemberData
import com.netflix.nfgsdk.R

@Composable
fun MergeProfiles(
    guest: GuestData,
    member: MemberData,
    modifier: Modifier = Modifier
) {
    // takeIf turns a blank name such as "  " into null, so both null and whitespace-only names use
    // the fallback text.
    val guestProfileName = guest.guestProfileName
        ?.takeIf { it.isNotBlank() }
        ?: stringResource(R.string.guest_mode_guest_name)
    val memberProfileName = member.memberProfileName
        ?.takeIf { it.isNotBlank() }
        ?: stringResource(R.string.guest_mode_member_profile_name_fallback)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // The third argument is passed by position as null, so PlayerAvatarGroup draws the guest
        // without it.
        PlayerAvatarGroup(
            avatarUrl = guest.guestAvatarUrl,
            profileName = guestProfileName,
            null,
            modifier = Modifier.widthIn(max = 140.dp)
        )
        // A decorative plus between the two avatars; the null contentDescription keeps it out of
        // accessibility announcements.
        Icon(
            icon = HawkinsIcon.PlusCircleFill,
            contentDescription = null,
            modifier = Modifier.padding(14.dp),
            size = HawkinsIconSize.Large,
            color = Token.Color.Icon
        )
        // Same layout as the guest avatar, so both sides share the width cap and the null third
        // argument.
        PlayerAvatarGroup(
            avatarUrl = member.memberProfileAvatarUrl,
            profileName = memberProfileName,
            null,
            modifier = Modifier.widthIn(max = 140.dp)
        )
    }
}
