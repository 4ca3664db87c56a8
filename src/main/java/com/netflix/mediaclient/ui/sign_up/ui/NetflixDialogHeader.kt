/*
 * Lays out a full-width row with an image from R.drawable.ic_logo_n at the start and a Hawkins
 * tertiary button at the end, centered vertically and pushed to opposite edges by SpaceBetween.
 * The caller supplies the button's text and its click handler, and the only other input is the
 * outer modifier.
 */
package com.netflix.mediaclient.ui.sign_up.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.ButtonColorDefaults
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import androidx.compose.material3.minimumInteractiveComponentSize
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Tag attached to the header image so UI tests can find it by this value; tests that search for it
 * must change along with the string.
 */
const val TEST_TAG_SIGN_UP_INFO_DIALOG_LOGO = "test_tag_sign_up_info_dialog-logo"

@Composable
fun NetflixDialogHeader(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_logo_n),
            contentDescription = stringResource(R.string.accessibility_menu_netflix_header_logo),
            modifier = Modifier.padding(horizontal = 16.dp).withTestTag(TEST_TAG_SIGN_UP_INFO_DIALOG_LOGO),
        )
        // Tertiary button whose colors use the accent token.
        HawkinsButton(
            HawkinsButtonType.Tertiary,
            label,
            onClick,
            Modifier.minimumInteractiveComponentSize(),
            ButtonColorDefaults.buttonColors(
                ButtonColorDefaults.colorSet(accent = resolveColor(ColorTokens.Palette.Accent)),
                null,
                null,
            ),
        )
    }
}
