/*
 * Renders the welcome screen that offers guest play or sign-in, choosing a landscape or portrait
 * arrangement from the space it is given. The stateful entry point collects the view model's
 * assets, progress flag and error state and hands them to the stateless overload, which composes
 * only a possible error dialog until assets are non-null. A BoxWithConstraints measures the
 * available size: landscape routes through a weighted pane into the scrollable phone column, while
 * portrait stacks a cropped preview over a content column. Every button sends a
 * WelcomeGuestUiEvent to one UiEventHandler, and the same in-progress flag drives the play button
 * and disables sign-in.
 */
package com.netflix.mediaclient.ui.auth.welcome.guestmode

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.mediaclient.ui.common.compose.ErrorDialog
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.TextContent
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.c.NetworkImage
import com.netflix.mediaclient.ui.auth.welcome.guestmode.model.WelcomeGuestAssets
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.errorKey
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.isVisible
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.messageResId
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.horizontalFadingEdge
import com.netflix.mediaclient.ui.common.compose.impression
import com.netflix.mediaclient.ui.common.compose.verticalFadingEdge
import com.netflix.mediaclient.util.BitmapUtils
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Added by the stateful overload to the screen modifier, which the stateless overload then reuses
 * for both the layout box and the error dialog.
 */
const val TEST_TAG_WELCOME_GUEST = "test_tag_welcome_guest"

/**
 * Appended to the caller's modifier for the error dialog only.
 */
const val TEST_TAG_WELCOME_GUEST_ERROR_DIALOG = "test_tag_welcome_guest_error_dialog"

/**
 * Given to the play button in both layouts; the layouts are chosen by if/else, so only one tagged
 * button is composed at a time.
 */
const val TEST_TAG_WELCOME_GUEST_PLAY = "test_tag_welcome_guest_play"

/**
 * Like the play tag, it is used in both layouts but only one of them is composed at a time.
 */
const val TEST_TAG_WELCOME_GUEST_SIGN_IN = "test_tag_welcome_guest_sign_in"

/**
 * A screen composable that displays a welcome message and allows the user to either play as a guest or sign in.
 */
@Composable
fun WelcomeGuestScreen(
    model: WelcomeGuestViewModel,
    modifier: Modifier = Modifier,
) {
    // Each flow is collected with lifecycle awareness, so collection pauses while the owner is
    // below STARTED and the last value is kept for recomposition.
    val welcomeGuestAssets by model.welcomeGuestAssets.collectAsStateWithLifecycle()
    val inProgressCreatingGuest by model.inProgressCreatingGuest.collectAsStateWithLifecycle()
    val showErrorDialog by model.showErrorState.collectAsStateWithLifecycle()
    // The screen tag is added here, so callers of the stateless overload do not get it unless they
    // add it themselves.
    WelcomeGuestScreen(
        welcomeGuestAssets = welcomeGuestAssets,
        inProgressCreatingGuest = inProgressCreatingGuest,
        showErrorDialog = showErrorDialog,
        uiEventHandler = model.uiEventHandler,
        modifier = modifier.withTestTag(TEST_TAG_WELCOME_GUEST),
    )
}

/**
 * Centered, vertically scrollable column of logo, description and the two buttons, used inside the
 * landscape pane; the scroll state is passed in from the pane.
 */
@Composable
private fun WelcomePhone(
    scrollState: ScrollState,
    welcomeGuestAssets: WelcomeGuestAssets,
    inProgressCreatingGuest: Boolean,
    uiEventHandler: UiEventHandler,
    welcomeBoxScope: BoxWithConstraintsScope,
) {
    // Padding comes before the width cap, so the content width is the smaller of 80% of maxWidth
    // and 450dp: a 700dp-wide pane gives 70dp each side, leaving 560dp, which is capped to 450dp.
    Column(
        modifier = with(welcomeBoxScope) {
            // align is a box-scope modifier, which is why the chain starts inside
            // with(welcomeBoxScope).
            Modifier
                .padding(horizontal = maxWidth * 0.1f)
                .align(Alignment.Center)
        }
            .widthIn(max = 450.dp)
            .fillMaxHeight()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_logo_netflix_games),
            contentDescription = null,
            modifier = Modifier.width(130.dp),
            contentScale = ContentScale.FillWidth,
        )
        Spacer(Modifier.height(16.dp))
        HawkinsText(
            TextContent.Markdown(welcomeGuestAssets.descriptionMarkdown),
            Modifier.fillMaxWidth(),
            HawkinsTokens.TextStyle.BodyLarge,
            color = HawkinsTokens.TextColor.Primary,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(32.dp))
        // inProgress follows the view model's guest-creation flag.
        ActionButton(
            onClick = { onPlayAsGuestClicked(uiEventHandler) },
            buttonType = HawkinsButtonType.Brand,
            text = welcomeGuestAssets.playButtonText,
            modifier = Modifier.fillMaxWidth(),
            inProgress = inProgressCreatingGuest,
            actionProperties = ActionButtonProperties(isPrimaryAction = true),
            testTag = TEST_TAG_WELCOME_GUEST_PLAY,
        )
        Spacer(Modifier.height(16.dp))
        // Disabled while a guest is being created, so sign-in cannot be started alongside it.
        HawkinsButton(
            buttonType = HawkinsButtonType.Secondary,
            text = welcomeGuestAssets.signInButtonText,
            onClick = { onSignInClicked(uiEventHandler) },
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag(TEST_TAG_WELCOME_GUEST_SIGN_IN),
            enabled = !inProgressCreatingGuest,
        )
    }
}

/**
 * Landscape layout: a full-size gradient behind a row holding the game preview and the welcome
 * pane.
 */
@Composable
private fun WelcomeTablet(
    welcomeBoxScope: BoxScope,
    welcomeGuestAssets: WelcomeGuestAssets,
    inProgressCreatingGuest: Boolean,
    uiEventHandler: UiEventHandler,
) {
    // Drawn first, so it sits under the row; FillBounds stretches it to the box without keeping
    // its aspect ratio.
    Image(
        painter = painterResource(R.drawable.welcome_gradient),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
    Row(modifier = Modifier.fillMaxSize(),) {
        // Unweighted, so the Row measures it first at full height; its width follows from the
        // image's aspect ratio.
        Image(
            painter = painterResource(welcomeGuestAssets.gamePreviewImageId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .horizontalFadingEdge(0f, 0.3f)
                .impression {},
            contentScale = ContentScale.FillHeight
        )
        // As the only weighted child with the default fill, the pane receives all the width the
        // preview leaves, whatever the 0.55 value.
        WelcomeGuestPane(
            welcomeGuestAssets,
            inProgressCreatingGuest,
            uiEventHandler,
            Modifier
                .weight(.55f)
                .fillMaxHeight()
        )
    }
}

/**
 * Portrait layout: a gradient adjusted for portrait behind a column with the cropped preview on
 * top and the content below.
 */
@Composable
private fun WelcomeBackground(
    welcomeBoxScope: BoxScope,
    welcomeGuestAssets: WelcomeGuestAssets,
    inProgressCreatingGuest: Boolean,
    uiEventHandler: UiEventHandler,
) {
    // imageResource yields an ImageBitmap; it is turned into an Android bitmap so BitmapUtils can
    // reshape it, then converted back for Image.
    val bitmap = ImageBitmap.imageResource(R.drawable.welcome_gradient)
    // The gradient is adapted once per loaded bitmap for the portrait layout.
    val portraitBitmap = remember(bitmap) {
        BitmapUtils.toPortrait(bitmap.asAndroidBitmap()).asImageBitmap()
    }
    Image(
        bitmap = portraitBitmap,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This is the only weighted child, so it takes whatever height is left after
        // WelcomeGuestContent is measured; Crop fills that box and trims the overflow.
        Image(
            painter = painterResource(welcomeGuestAssets.gamePreviewImageId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalFadingEdge(0f, 0.4f)
                .impression {},
            contentScale = ContentScale.Crop
        )
        // No modifier is passed, so the content keeps the padding and width cap set inside
        // WelcomeGuestContent.
        WelcomeGuestContent(welcomeGuestAssets, uiEventHandler, inProgressCreatingGuest)
    }
}

/**
 * Picks the arrangement from the constraints of the enclosing BoxWithConstraints, e.g. 1280x800dp
 * goes to landscape and 400x800dp to portrait; equal width and height also go to portrait because
 * the comparison is strict.
 */
@Composable
private fun WelcomeLayout(
    welcomeGuestAssets: WelcomeGuestAssets,
    inProgressCreatingGuest: Boolean,
    uiEventHandler: UiEventHandler,
    welcomeBoxScope: BoxWithConstraintsScope,
) {
    // Wider than tall: preview beside the content; otherwise preview above it.
    if (welcomeBoxScope.maxWidth > welcomeBoxScope.maxHeight) {
        WelcomeTablet(welcomeBoxScope, welcomeGuestAssets, inProgressCreatingGuest, uiEventHandler)
    } else {
        WelcomeBackground(
            welcomeBoxScope,
            welcomeGuestAssets,
            inProgressCreatingGuest,
            uiEventHandler
        )
    }
}

/**
 * Portrait counterpart of WelcomePhone: same description and buttons, but the logo can come from
 * the network and the text uses the smaller Body style.
 */
@Composable
private fun WelcomeGuestContent(
    welcomeGuestAssets: WelcomeGuestAssets,
    uiEventHandler: UiEventHandler,
    inProgressCreatingGuest: Boolean,
    modifier: Modifier = Modifier,
) {
    // Horizontal padding is applied before the cap, so a 600dp-wide screen leaves 560dp, capped to
    // 520dp; the 48dp bottom padding keeps the buttons off the lower edge.
    Column(
        modifier =
            modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = 48.dp)
                .widthIn(max = 520.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A logo URL from the assets wins, and the local drawable is used only when the URL is
        // null; both carry the same accessibility label, unlike the logo in WelcomePhone.
        welcomeGuestAssets.netflixGamesLogoUrl?.let { logoUrl ->
            NetworkImage(
                logoUrl,
                stringResource(R.string.netflix_games_brand_logo_a11y),
                Modifier.height(54.dp),
                contentScale = ContentScale.FillHeight,
            )
        } ?: run {
            Image(
                painter = painterResource(R.drawable.ic_logo_netflix_games),
                contentDescription = stringResource(R.string.netflix_games_brand_logo_a11y),
                modifier = Modifier.width(54.dp),
                contentScale = ContentScale.FillHeight
            )
        }
        Spacer(Modifier.height(16.dp))
        HawkinsText(
            TextContent.Markdown(welcomeGuestAssets.descriptionMarkdown),
            Modifier.fillMaxWidth(),
            HawkinsTokens.TextStyle.Body,
            color = HawkinsTokens.TextColor.Primary,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(32.dp))
        // Same play button as in WelcomePhone, sharing its test tag and progress flag.
        ActionButton(
            onClick = { onPlayAsGuestClicked(uiEventHandler) },
            buttonType = HawkinsButtonType.Brand,
            text = welcomeGuestAssets.playButtonText,
            modifier = Modifier.fillMaxWidth(),
            inProgress = inProgressCreatingGuest,
            actionProperties = ActionButtonProperties(isPrimaryAction = true),
            testTag = TEST_TAG_WELCOME_GUEST_PLAY,
        )
        Spacer(Modifier.height(16.dp))
        // Disabled while a guest is being created, matching the landscape layout.
        HawkinsButton(
            buttonType = HawkinsButtonType.Secondary,
            text = welcomeGuestAssets.signInButtonText,
            onClick = { onSignInClicked(uiEventHandler) },
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag(TEST_TAG_WELCOME_GUEST_SIGN_IN),
            enabled = !inProgressCreatingGuest,
        )
    }
}

/**
 * A pane composable that displays the welcome screen content.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun WelcomeGuestPane(
    welcomeGuestAssets: WelcomeGuestAssets,
    inProgressCreatingGuest: Boolean,
    uiEventHandler: UiEventHandler,
    modifier: Modifier = Modifier,
) {
    // Remembered outside BoxWithConstraints and handed down, so the scroll position belongs to the
    // pane.
    val scrollState = rememberScrollState()
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // Passing this scope lets WelcomePhone size its padding from the pane's own maxWidth
        // rather than the full screen width.
        WelcomePhone(scrollState, welcomeGuestAssets, inProgressCreatingGuest, uiEventHandler, this)
    }
}

/**
 * A stateless composable that displays a welcome message and allows the user to either play
 * as a guest or sign in.
 */
@Composable
fun WelcomeGuestScreen(
    welcomeGuestAssets: WelcomeGuestAssets?,
    inProgressCreatingGuest: Boolean,
    showErrorDialog: ShowError,
    uiEventHandler: UiEventHandler,
    modifier: Modifier = Modifier,
) {
    // With null assets no layout is composed at all; the error dialog below is still checked.
    welcomeGuestAssets?.let {
        BoxWithConstraints(
            modifier = modifier.fillMaxSize(),
        ) {
            WelcomeLayout(welcomeGuestAssets, inProgressCreatingGuest, uiEventHandler, this)
        }
    }
    // Checked independently of the assets, so an error can appear even when no layout is drawn.
    if (showErrorDialog.isVisible) {
        // Dismissal sends the error's key through the handler; the dialog stays until a new
        // ShowError value is no longer visible.
        ErrorDialog(
            onDismiss = { uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(showErrorDialog.errorKey)) },
            modifier = modifier.withTestTag(TEST_TAG_WELCOME_GUEST_ERROR_DIALOG),
            errorCode = showErrorDialog.messageResId,
        )
    }
}

/**
 * Handles the click event when a user chooses to play as a guest.
 */
private fun onPlayAsGuestClicked(uiEventHandler: UiEventHandler) {
    // Only emits the event; nothing on this screen changes state directly.
    uiEventHandler.onUiEvent(WelcomeGuestUiEvent.OnPlayAsGuestClicked)
}

/**
 * Handles the click event when a user chooses to sign in.
 */
private fun onSignInClicked(uiEventHandler: UiEventHandler) {
    // Only emits the event; the button is already disabled while guest creation is in progress.
    uiEventHandler.onUiEvent(WelcomeGuestUiEvent.OnSignInClicked)
}
