/*
 * Lays out a vertically scrollable welcome screen in Compose. A background image carries a header
 * row with the logo and a privacy link, and below it a panel holds a title, a description, a
 * register button and a sign-in button. Each button only forwards its click to a lambda the caller
 * passes in. The screen keeps no state of its own besides its scroll position. Test tags mark the
 * logo and the three buttons for UI tests.
 */
package com.netflix.mediaclient.ui.auth.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.compose.colorOf
import androidx.compose.material3.minimumInteractiveComponentSize
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Kraken welcome screen implementation providing a login screen with single entry point to
 * register.
 * - to login
 * - to Kraken registration.
 * - to privacy statement.
 */
@Composable
fun KrakenWelcomeLoginScreen(
    onRegisterClick: () -> Unit,
    onSignInClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions; the initial value 0 means the screen first shows its top.
    val scrollState = rememberScrollState(0)
    val contentModifier: Modifier = Modifier.fillMaxWidth()

    // The caller's modifier applies only to this outer box, so outside size and placement rules
    // act here while the inner scrolling column always fills the available width.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Scrolling lets all of the content be reached when it is taller than the space the screen
        // gets.
        Column(
            modifier = contentModifier.verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Modifier.width yields to narrower incoming constraints: on a 360dp-wide screen this
            // block is 360dp wide, while on a 600dp screen it stays 480dp and the column centres
            // it with 60dp on each side.
            Box(
                modifier = Modifier.width(480.dp).wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // A Box draws its children in order, so the header row declared after the
                    // image is drawn on top of it, and both are anchored to the top-start corner.
                    Box(
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Decorative only, so the null contentDescription keeps it out of
                        // accessibility services. FillWidth scales the image to the box width and
                        // keeps its aspect ratio, so its height follows from the width.
                        Image(
                            painter = painterResource(R.drawable.nme_welcome_background),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                            contentScale = ContentScale.FillWidth
                        )

                        // Header row with the logo and the privacy link
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Unlike the background, the logo carries a spoken description for
                            // accessibility.
                            Image(
                                painter = painterResource(R.drawable.ic_logo_n),
                                contentDescription = stringResource(R.string.accessibility_menu_netflix_header_logo),
                                modifier = Modifier.withTestTag("logo")
                            )

                            // minimumInteractiveComponentSize enlarges the touch target of this
                            // text-style button to the Material minimum even when its visible text
                            // is smaller.
                            HawkinsButton(
                                type = HawkinsButtonType.Tertiary,
                                text = stringResource(R.string.label_welcome_dialog_privacy_link),
                                onClick = onPrivacyClick,
                                modifier = Modifier.minimumInteractiveComponentSize().withTestTag("privacy")
                            )
                        }
                    }
                    // Gives the panel below the artwork a solid surface colour, so the text sits
                    // on a plain background rather than on the image.
                    Box(
                        modifier = Modifier.fillMaxWidth().background(
                            colorOf(HawkinsTokens.Colors.SurfaceBackground)
                        )
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The title and description are centred and use the primary and
                            // secondary text colours, with 24dp between them and 16dp before the
                            // buttons.
                            HawkinsText(
                                text = stringResource(R.string.kraken_dialog_intro_title),
                                color = HawkinsTokens.Colors.TextPrimary,
                                style = HawkinsTokens.Typography.Title,
                                textAlign = TextAlign.Center
                            )

                            Spacer(Modifier.height(24.dp))

                            HawkinsText(
                                text = stringResource(R.string.kraken_dialog_intro_description),
                                color = HawkinsTokens.Colors.TextSecondary,
                                style = HawkinsTokens.Typography.Body,
                                textAlign = TextAlign.Center
                            )

                            Spacer(Modifier.height(16.dp))

                            // Register is the brand-styled primary action stretched to the full
                            // panel width. The sign-in button below is tertiary and only as wide
                            // as its text or the minimum touch size.
                            HawkinsButton(
                                type = HawkinsButtonType.Brand,
                                text = stringResource(R.string.kraken_dialog_intro_button_register),
                                onClick = onRegisterClick,
                                modifier = Modifier.fillMaxWidth().withTestTag("primary_button")
                            )
                            HawkinsButton(
                                type = HawkinsButtonType.Tertiary,
                                text = stringResource(R.string.kraken_dialog_intro_button_sign_in),
                                onClick = onSignInClick,
                                modifier = Modifier.minimumInteractiveComponentSize().withTestTag("secondary_button"),
                            )

                            // Bottom space keeps the last button from sitting flush with the end
                            // of the scrolled content.
                            Spacer(Modifier.height(24.dp))
                        }
                    }
                }
            }
        }
    }
}
