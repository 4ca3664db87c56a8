/*
 * Lays out the guest-to-profile transfer screen as a centered, vertically scrolling column holding
 * a title, a description and the TransferGuestToProfile component, separated by fixed gaps. The
 * member data's memberProfileHasProgress flag picks which pair of string resources supplies the
 * title and description. The handler is passed straight to the transfer component. The caller's
 * modifier goes only to the outer Box.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose.transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.text.HawkinsText as Text
import com.netflix.hawkins.consumer.tokens.TextTokens
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferInfoData
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R

@Composable
fun GuestToProfileContent(
    data: TransferInfoData,
    handler: UiEventHandler,
    modifier: Modifier = Modifier,
) {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    // If the flag is true, guest_mode_transfer_title is used; if false, the member_new_progress
    // variant. The subtitle tests the same flag, so the two strings always come from the same
    // pair.
    val title = (
        if (data.memberData.memberProfileHasProgress) {
            stringResource(id = R.string.guest_mode_transfer_title)
        } else {
            stringResource(id = R.string.guest_mode_transfer_title_member_new_progress)
        }
    )

    val subtitle = (
        if (data.memberData.memberProfileHasProgress) {
            stringResource(id = R.string.guest_mode_transfer_description)
        } else {
            stringResource(id = R.string.guest_mode_transfer_description_member_new_progress)
        }
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Padding comes before verticalScroll, so the 16dp side margins stay fixed while content
        // scrolls inside them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterStart)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,

            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title below adds 32dp of horizontal padding to the column's 16dp, so it wraps in
            // a narrower width than the description.
            Spacer(modifier = Modifier.height(16.dp))

            // Title Text
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 32.dp,
                    ),
                style = TextTokens.Styles.Title,
                textAlign = TextAlign.Center,
            )

            // The transfer component adds its own 24dp of vertical padding rather than using a
            // spacer.
            Spacer(modifier = Modifier.height(8.dp))

            // Description
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                style = TextTokens.Styles.Body,
                textAlign = TextAlign.Center,
            )

            // Transfer component
            TransferGuestToProfile(
                data = data,
                uiEventHandler = handler,
                modifier = Modifier
                    .padding(
                        vertical = 24.dp,
                    ),
            )

            // This gap sits inside the scrolled column, so it scrolls with the content.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
