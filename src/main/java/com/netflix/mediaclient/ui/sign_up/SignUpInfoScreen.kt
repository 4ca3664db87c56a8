/*
 * Draws a centered, scrollable dialog card with a header carrying a help action, a title and a
 * message from the not-eligible string resources, and a full-width OK button. It holds no state of
 * its own and reports both taps through the callbacks it receives. Test tags on the root, the
 * title and the OK button let UI tests find those nodes.
 */
package com.netflix.mediaclient.ui.sign_up

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Tokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.sign_up.ui.NetflixDialogHeader
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Internal, so tests in the same module can locate nodes by these tags.
 */
internal const val TEST_TAG_SIGN_UP_INFO_DIALOG = "test_tag_sign_up_info_dialog"

internal const val TEST_TAG_SIGN_UP_INFO_DIALOG_HEADER = "test_tag_sign_up_info_dialog-header"

internal const val TEST_TAG_SIGN_UP_INFO_DIALOG_OK = "test_tag_sign_up_info_dialog-ok"

@Composable
internal fun SignUpInfoScreen(
    onOkClick: () -> Unit,
    onHelpClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Box fills the screen so the Column can center itself through align, which overrides the
    // Box's TopStart alignment for that child.
    Box(
        modifier = modifier
            .fillMaxSize()
            .withTestTag(TEST_TAG_SIGN_UP_INFO_DIALOG),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier order sets the layout: the first 16dp padding sits outside the background as a
        // margin, and the later padding falls inside the card. The width cap includes that margin,
        // so on an 800dp-wide screen the painted card is 396 − 2 × 16 = 364dp wide. Scroll comes
        // before both paddings, so the whole card, margin included, scrolls when it is taller than
        // the screen.
        Column(
            modifier = Modifier
                .widthIn(max = 396.dp)
                .align(Alignment.Center)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
                .background(resolveColor(Tokens.Color.DialogBackground), RoundedCornerShape(16.dp))
                .padding(top = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The help tap is wired only through this header, and the second argument supplies its
            // label text.
            NetflixDialogHeader(
                onHelpClick,
                stringResource(R.string.menu_help_action)
            )
            Spacer(
                Modifier.height(20.dp)
            )
            // Horizontal padding keeps the text clear of the card's rounded edges.
            HawkinsText(
                text = stringResource(R.string.error_not_eligible_games_title),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .withTestTag(TEST_TAG_SIGN_UP_INFO_DIALOG_HEADER),
                color = Tokens.Color.TitleText,
                style = Tokens.Typography.Title,
                textAlign = TextAlign.Center
            )
            Spacer(
                Modifier.height(16.dp)
            )
            HawkinsText(
                text = stringResource(R.string.error_not_eligible_games_message),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = Tokens.Color.BodyText,
                style = Tokens.Typography.Body,
                textAlign = TextAlign.Center
            )
            Spacer(
                Modifier.height(24.dp)
            )
            // fillMaxWidth comes before padding, so the button spans the card's width minus 16dp
            // on each side.
            HawkinsButton(
                HawkinsButtonType.Brand,
                stringResource(R.string.label_ok),
                onOkClick,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .withTestTag(TEST_TAG_SIGN_UP_INFO_DIALOG_OK)
            )
        }
    }
}
