/*
 * Renders a kids welcome screen in Compose and picks a landscape or portrait layout from the
 * current configuration's orientation. Both layouts are built from the same parts: a billboard
 * image loaded from up to two URLs, a stretched background drawable, a privacy button, the brand
 * logo, and a scrollable block with a headline, body text and a next button. The billboard reports
 * through onPlaybackChanged whether the primary image is in use. It passes true from the primary
 * image's retry callback, and false when it falls back to the secondary URL or when neither URL is
 * given. The click callbacks are passed down unchanged.
 */
package com.netflix.mediaclient.ui.auth.welcome.kids

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.tokenColor
import com.netflix.c.NetworkImage as NetflixImage
import com.netflix.mediaclient.util.withTestTag as automationTag
import com.netflix.nfgsdk.R

@Composable
fun KidsWelcomeUi(
    onNextClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    primaryUrl: String?,
    secondaryUrl: String?,
    onPlaybackChanged: (Boolean) -> Unit,
) {
    // Only ORIENTATION_LANDSCAPE picks the landscape layout, so square or undefined orientations
    // fall through to portrait. Because the value comes from LocalConfiguration, a rotation
    // recomposes this function and swaps layouts.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    if (isLandscape) {
        KidsWelcomeLandscape(
            onNextClick = onNextClick,
            onPrivacyClick = onPrivacyClick,
            primaryUrl = primaryUrl,
            secondaryUrl = secondaryUrl,
            onPlaybackChanged = onPlaybackChanged
        )
    } else {
        KidsWelcomePortrait(
            onNextClick = onNextClick,
            onPrivacyClick = onPrivacyClick,
            primaryUrl = primaryUrl,
            secondaryUrl = secondaryUrl,
            onPlaybackChanged = onPlaybackChanged
        )
    }
}

@Composable
private fun KidsWelcomeLandscape(
    onNextClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    primaryUrl: String?,
    secondaryUrl: String?,
    onPlaybackChanged: (Boolean) -> Unit,
) {
    // The first Box has no width constraint, so the billboard decides its width; the second Box's
    // fillMaxWidth then takes whatever width the Row has left.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(tokenColor(Token.Color.Background))
    ) {
        // animateContentSize animates the width change when the billboard image loads or is
        // replaced by the fallback.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .animateContentSize()
        ) {
            WelcomeBillboardKids(
                primaryUrl = primaryUrl,
                secondaryUrl = secondaryUrl,
                modifier = Modifier.fillMaxHeight(),
                onPlaybackChanged = onPlaybackChanged
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .animateContentSize(),
            contentAlignment = Alignment.Center
        ) {
            // matchParentSize sizes the background to the Box after the other children are
            // measured, so it never sets the Box's size; FillBounds stretches it without keeping
            // the aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.kids_background),
                contentDescription = stringResource(R.string.accessibility_menu_netflix_header_logo),
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )
            // Pinned to the top-end corner of the right-hand panel and inset by 32dp.
            HawkinsButton(
                HawkinsButtonType.Tertiary,
                stringResource(R.string.label_welcome_dialog_privacy_link),
                onPrivacyClick,
                Modifier
                    .align(Alignment.TopEnd)
                    .minimumInteractiveComponentSize()
                    .padding(32.dp)
                    .automationTag("privacy"),
            )
            // The logo and text are centred in the panel and capped at 520dp wide, so they stay
            // readable on wide screens.
            Column(
                modifier = Modifier
                    .sizeIn(maxWidth = 520.dp)
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                BrandLogo()
                KidsWelcomeContent(
                    onNextClick = onNextClick
                )
            }
        }
    }
}

@Composable
private fun KidsWelcomePortrait(
    onNextClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    primaryUrl: String?,
    secondaryUrl: String?,
    onPlaybackChanged: (Boolean) -> Unit,
) {
    // Stacks the column over a full-screen background image.
    Box(
        modifier = Modifier
            .background(tokenColor(Token.Color.Background))
            .fillMaxSize()
    ) {
        Image(
            painter = painterResource(id = R.drawable.kids_background),
            contentDescription = stringResource(R.string.accessibility_menu_netflix_header_logo),
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
        // True when either URL is non-null. It sets the column arrangement, a top spacer, the
        // privacy button's top padding and a trailing spacer. For example, both URLs null gives
        // SpaceBetween, no top spacer, 32dp padding above the privacy button and a final 1dp
        // spacer.
        val urlsExist = primaryUrl != null || secondaryUrl != null
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = if (urlsExist) Arrangement.Bottom else Arrangement.SpaceBetween
        ) {
            if (urlsExist) {
                Spacer(modifier = Modifier.height(32.dp))
            }
            // Created once so the billboard keeps the same modifier across recompositions
            val billboardModifier = remember {
                Modifier
                    .fillMaxWidth()
                    .animateContentSize()
            }
            // weight(1f) gives this Box all the height left after the other children.
            // wrapContentSize lets the image keep its own size inside that slot, so the clip that
            // follows rounds the image's corners rather than the whole slot.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentSize()
                    .clip(RoundedCornerShape(20.dp))
            ) {
                WelcomeBillboardKids(
                    primaryUrl = primaryUrl,
                    secondaryUrl = secondaryUrl,
                    modifier = billboardModifier,
                    onPlaybackChanged = onPlaybackChanged
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(),
                horizontalArrangement = Arrangement.End
            ) {
                // The 32dp top padding is added only when there are no URLs, because the 32dp top
                // spacer is absent in that case.
                val privacyModifier: Modifier = if (urlsExist) Modifier else Modifier.padding(top = 32.dp)
                HawkinsButton(
                    HawkinsButtonType.Tertiary,
                    stringResource(R.string.label_welcome_dialog_privacy_link),
                    onPrivacyClick,
                    privacyModifier
                        .minimumInteractiveComponentSize()
                        .automationTag("privacy"),
                )
            }
            // The logo and the text block are both capped at 480dp, and the 48dp spacer keeps the
            // next button off the bottom edge.
            Column {
                BrandLogo(modifier = Modifier.widthIn(max = 480.dp))
                KidsWelcomeContent(
                    onNextClick = onNextClick,
                    modifier = Modifier.widthIn(max = 480.dp)
                )
                Spacer(modifier = Modifier.height(48.dp))
            }
            // Present only in the no-URL layout, where it is the last child under SpaceBetween.
            if (!urlsExist) {
                Spacer(modifier = Modifier.height(1.dp))
            }
        }
    }
}

/**
 * Shows the primary image and, if it fails, reports false and renders the secondary URL in its
 * place. The same modifier is passed to both image calls, which the lint suppression covers. With
 * only a secondary URL, that image is shown and every callback reports false. With no URL, false
 * is reported once. In landscape the image fills the height, and in portrait it fills the width.
 */
@SuppressLint("ComposeModifierReused")
@Composable
fun WelcomeBillboardKids(
    primaryUrl: String?,
    secondaryUrl: String?,
    modifier: Modifier = Modifier,
    onPlaybackChanged: (Boolean) -> Unit,
) {
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Explicit size when rendered in inspection mode
    val modifier = if (LocalInspectionMode.current) {
        // Preview sizing: in landscape the billboard takes half the width, matching the two-pane
        // Row, and in portrait it takes the full width.
        if (isLandscape) {
            modifier.fillMaxHeight().fillMaxWidth(0.5f)
        } else {
            modifier.fillMaxHeight().fillMaxWidth()
        }
    } else {
        modifier
    }
    // In landscape the image fills the height and its width follows the aspect ratio; in portrait
    // it fills the width and its height follows.
    val contentScale = if (isLandscape) ContentScale.FillHeight else ContentScale.FillWidth
    if (primaryUrl != null) {
        val description = stringResource(R.string.accessibility_Kids_welcome_billboard)
        // The onRetry lambda is remembered with onPlaybackChanged as the key, so it keeps the same
        // identity across recompositions until the callback changes. The error slot passes
        // secondaryUrl as it is, even when it is null.
        NetflixImage(
            primaryUrl,
            description,
            modifier = modifier,
            onRetry = remember(onPlaybackChanged) { { onPlaybackChanged(true) } },
            error = {
                onPlaybackChanged(false)
                NetflixImage(
                    secondaryUrl,
                    stringResource(R.string.accessibility_Kids_welcome_billboard),
                    modifier = modifier,
                    contentScale = contentScale
                )
            },
            contentScale = contentScale
        )
    } else if (secondaryUrl != null) {
        // The primary image is absent here, so both the retry and the error callbacks report
        // false.
        val description = stringResource(R.string.accessibility_Kids_welcome_billboard)
        NetflixImage(
            secondaryUrl,
            description,
            modifier = modifier,
            onRetry = remember(onPlaybackChanged) { { onPlaybackChanged(false) } },
            error = { onPlaybackChanged(false) },
            contentScale = contentScale
        )
    } else {
        // With neither URL there is no image to report through. This effect runs once when the
        // branch enters composition and reports false after composition rather than during it. Its
        // key, primaryUrl, is always null here.
        LaunchedEffect(primaryUrl) {
            onPlaybackChanged(false)
        }
    }
}

// Ensures a touch target of at least 48dp in both directions.
@Composable
fun Modifier.minimumInteractiveComponentSize(): Modifier =
    this.then(Modifier.sizeIn(minWidth = 48.dp, minHeight = 48.dp))

/**
 * The caller's modifier comes first, so its width cap applies before the 16dp padding.
 * verticalScroll lets the text and button scroll when the height is short, which matters in
 * landscape.
 */
@Composable
private fun KidsWelcomeContent(
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        HawkinsText(
            stringResource(R.string.label_welcome_to_netflix_kids_games),
            Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .automationTag("header"),
            Token.Color.Foreground,
            style = Token.Typography.Headline,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(16.dp))

        HawkinsText(
            stringResource(R.string.label_welcome_signin_kids_message),
            Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            Token.Color.Foreground,
            style = Token.Typography.Body,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The full-width, Large, Brand-style button is the only control that calls onNextClick.
        HawkinsButton(
            HawkinsButtonType.Brand,
            stringResource(R.string.button_next),
            onNextClick,
            Modifier
                .fillMaxWidth()
                .automationTag("next_button"),
            size = HawkinsButtonSize.Large,
        )
    }
}

/**
 * Fills the available width minus 16dp on each side and centres the logo at its natural size,
 * since ContentScale.None does no scaling, leaving 20dp below it.
 */
@Composable
private fun BrandLogo(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.kids_brand_logo),
            contentDescription = stringResource(R.string.accessibility_menu_netflix_header_logo),
            modifier = Modifier
                .padding(bottom = 20.dp)
                .align(Alignment.Center)
                .automationTag("logo"),
            contentScale = ContentScale.None
        )
    }
}
