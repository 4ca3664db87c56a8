/*
 * Holds three fixed Compose lambdas, each run with a Theme receiver, that render parts of the
 * transfer UI from literal values. Two draw TransferProfileAvatar with the same strings and differ
 * only in the boolean argument. The third builds a GUEST_TO_MEMBER TransferInfoData for
 * TransferGuestToProfile.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose.transfer

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.ui.auth.accounttransfer.model.GuestData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.MemberData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferInfoData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler

internal object ComposableSingletonsGuestToProfile {
    /**
     * The next lambda repeats this call with false, so the two values of the flag can be compared.
     */
    val `lambda-1526577585`: @Composable Theme.() -> Unit = {
        TransferProfileAvatar("avatarUrl", "profileName", true)
    }

    val `lambda-1829502938`: @Composable Theme.() -> Unit = {
        TransferProfileAvatar("avatarUrl", "profileName", false)
    }

    /**
     * The profile name repeats one phrase four times, making a long string, and events go to an
     * EmptyUiEventHandler.
     */
    val `lambda-2043412665`: @Composable Theme.() -> Unit = {
        TransferGuestToProfile(
            info = TransferInfoData(
                guestData = GuestData(
                    playerId = "guestPlayerId",
                    displayName = "Guest Name",
                    avatarUrl = "https://samplelib.com/lib/preview/png/sample-red-400x300.png",
                ),
                memberData = MemberData(
                    profileName = "Profile name Profile name Profile name Profile name ",
                    avatarUrl = "https://samplelib.com/lib/preview/png/sample-clouds2-400x300.png",
                    memberProfileHasProgress = true,
                ),
                transferType = TransferType.GUEST_TO_MEMBER,
            ),
            handler = EmptyUiEventHandler(),
        )
    }
}
