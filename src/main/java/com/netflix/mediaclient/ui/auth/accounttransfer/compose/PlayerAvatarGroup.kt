/*
 * Draws a centered column with a 64dp avatar with rounded corners, the profile name on one line,
 * and an optional caption about the member's progress. The column is as wide as its widest child,
 * so every row centers within that width and not the parent's. The nullable progress flag gives
 * three layouts: null shows no caption, while true and false each pick a different string resource
 * that has the profile name inserted into it.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.mediaclient.ui.common.compose.PlayerAvatar
import com.netflix.mediaclient.ui.common.compose.PlayerAvatarSize
import com.netflix.nfgsdk.R

@Composable
fun PlayerAvatarGroup(
    avatarUrl: String?,
    profileName: String,
    memberHasProgress: Boolean?,
    modifier: Modifier = Modifier,
) {
    // With IntrinsicSize.Max the width comes from the widest child's max intrinsic width, for
    // example a long caption, so the shorter avatar and name center against it.
    Column(
        modifier = modifier.width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The size is set before the clip, so the 4dp rounded corners are cut from the 64dp box.
        PlayerAvatar(
            avatarUrl,
            profileName,
            Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(4.dp)),
            PlayerAvatarSize.Big,
        )
        // Adds a fixed 4dp gap between the avatar and the name.
        Spacer(modifier = Modifier.size(4.dp))
        // With maxLines = 1, a long name cannot push the caption further down.
        HawkinsText(
            text = profileName,
            color = CompositeMetrics.TextColors.Primary,
            style = CompositeMetrics.TextStyles.Title,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
        // Only shown when it is known whether the member already has progress
        if (memberHasProgress != null) {
            // True uses the progress string and false uses the member-new-progress string; both
            // get profileName as their format argument, and no color is set here, unlike the name
            // above.
            HawkinsText(
                text = if (memberHasProgress) {
                    stringResource(
                        R.string.guest_mode_transfer_use_profile_name_progress,
                        profileName,
                    )
                } else {
                    stringResource(
                        R.string.guest_mode_transfer_use_profile_name_member_new_progress,
                        profileName,
                    )
                },
                style = CompositeMetrics.TextStyles.Body,
                textAlign = TextAlign.Center,
            )
        }
    }
}
