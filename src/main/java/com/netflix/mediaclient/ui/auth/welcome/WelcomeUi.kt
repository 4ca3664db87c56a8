/*
 * Renders a fixed-width, rounded welcome card that shows a logo and a privacy link in a top row,
 * then a header and body message, then a full-width next button. The caller supplies both click
 * callbacks and can pass an outer modifier. The card sets its own screen-reader order: the message
 * is read first, then the next button, then the privacy link, regardless of where each appears on
 * screen.
 */
package com.netflix.mediaclient.ui.auth.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Tokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import androidx.compose.material3.minimumInteractiveComponentSize
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Holds no state of its own besides the scroll position. Each button simply invokes the callback
 * it was given, so navigation and dismissal are up to the caller.
 */
@Composable
fun WelcomeUi(
    onNextClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The background is drawn before width and padding, so the
    // rounded fill covers the whole 360dp card. Because padding comes after verticalScroll, the
    // inner padding scrolls with the content rather than staying fixed.
    Column(
        modifier = modifier
            .background(resolveColor(Tokens.Colors.Background), RoundedCornerShape(16.dp))
            .width(360.dp)
            .semantics {
                // Makes the traversalIndex values below (1, 2 and 3) sort only among this card's
                // children, so they do not mix with screen-reader order elsewhere on screen.
                isTraversalGroup = true
                // Lets accessibility services announce the card as a dialog.
                dialog()
            }
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Logo and privacy link
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Logo
            Image(
                painter = painterResource(R.drawable.ic_logo_n),
                contentDescription = null,
                modifier = Modifier.withTestTag("logo")
            )

            // Privacy Link
            HawkinsButton(
                HawkinsButtonType.Tertiary,
                stringResource(R.string.label_welcome_dialog_privacy_link),
                onPrivacyClick,
                Modifier
                    .minimumInteractiveComponentSize()
                    .withTestTag("privacy")
                    // Read after the message and the next button
                    .semantics { traversalIndex = 3f }
            )
        }

        // Separates the top row from the message block.
        Spacer(modifier = Modifier.height(20.dp))

        // Merging the descendants makes the header and body one node that is read together. Index
        // 1 puts it ahead of the next button (2) and the privacy link (3). The logo has no content
        // description, so it is not announced.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) { traversalIndex = 1f },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header
            HawkinsText(
                text = stringResource(R.string.label_welcome_to_netflix_games),
                modifier = Modifier.withTestTag("header"),
                color = Tokens.Colors.HeaderText,
                style = Tokens.Typography.Header,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Body
            HawkinsText(
                text = stringResource(R.string.label_welcome_signin_message),
                color = Tokens.Colors.BodyText,
                style = Tokens.Typography.Body,
                textAlign = TextAlign.Center
            )
        }

        // Sits outside the merged message block, so the button below remains its own focusable
        // node.
        Spacer(modifier = Modifier.height(24.dp))

        // Next Button
        HawkinsButton(
            HawkinsButtonType.Brand,
            stringResource(R.string.button_next),
            onNextClick,
            Modifier
                .fillMaxWidth()
                .withTestTag("next_button")
                .semantics { traversalIndex = 2f }
        )
    }
}
