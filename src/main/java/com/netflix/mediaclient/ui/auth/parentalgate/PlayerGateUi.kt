/*
 * Builds the age-gate card: a header with a close button, a read-only pin display and the
 * NumberPad that types the year. The card reads viewModel.viewState. Each pad change calls
 * viewModel.updateBirthYear with the full string and a retry message, and the display shows
 * viewState.birthYear and viewState.validation back. When validation becomes an Error, the card
 * vibrates and calls reset on the NumberPadClearController it shares with the pad, which empties
 * the pad's own input. Three FocusRequesters link the close button with the pad's "1" and
 * backspace keys, and the screen orientation picks a side-by-side or stacked layout.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.service.config.PlayerAgeGate
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import androidx.compose.ui.tooling.preview.Preview

/**
 * Fixed config used only by the previews below to build a PlayerGateViewModel.
 */
private val playerGateDefaults =
    PlayerGateConfig(
        listOf(
            PlayerGateLocation.PRIVACY_POLICY,
            PlayerGateLocation.SDK_HELP_PAGE,
            PlayerGateLocation.LEARN_MORE_PAGE,
            PlayerGateLocation.IN_GAME_MENU,
            PlayerGateLocation.SIGN_UP,
            PlayerGateLocation.SIGN_IN,
            PlayerGateLocation.RESET_PASSWORD,
            PlayerGateLocation.APP_OPEN,
        ),
        5,
        PlayerAgeGate(18, 125),
    )

@Composable
fun PlayerGateUi(
    viewModel: PlayerGateViewModel,
    modifier: Modifier = Modifier,
) {
    // Read on every composition, so rotating the device switches between the Row layout and the
    // stacked layout below.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // The same controller goes to NumberPad and to the effect below. That sharing is what lets a
    // rejected year clear the pad's internal input.
    val numberPadClearController = remember { NumberPadClearController() }
    val haptics = LocalHapticFeedback.current
    val context = LocalContext.current
    // These requesters are created once and shared between PlayerGateHeader and NumberPad to join
    // their focus order.
    val firstFocusRequester = remember { FocusRequester() }
    val secondFocusRequester = remember { FocusRequester() }
    val thirdFocusRequester = remember { FocusRequester() }
    val viewState by viewModel.viewState.collectAsState()
    val savedValidation = viewState.validation
    // Resolved once and remembered without keys, so it is not re-read on later configuration
    // changes that keep this composition.
    val tryAgainText = remember { context.getString(R.string.player_gate_try_again) }

    // A rejected entry vibrates and clears the pad.
    LaunchedEffect(savedValidation) {
        // The effect is keyed on the validation value, so it runs once per change. A new
        // validation equal to the previous one does not vibrate or clear the pad again.
        if (savedValidation is HawkinsInputPinCodeValidation.Error) {
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            numberPadClearController.reset()
        }
    }

    // Each pad change sends the whole current string, e.g. "199", along with the retry text.
    // NumberPadDisplay receives the same callback.
    val onTypeClick: (String) -> Unit = { viewModel.updateBirthYear(it, tryAgainText) }
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState()),
        colors = CardDefaults.cardColors(
            containerColor = resolveColor(Token.Color.CardBackground),
            contentColor = resolveColor(Token.Color.CardBackground),
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Spacer(Modifier.size(16.dp))
        PlayerGateHeader(
            firstFocusRequester = firstFocusRequester,
            secondFocusRequester = secondFocusRequester,
            thirdFocusRequester = thirdFocusRequester,
            onCloseClick = { viewModel.onDismiss() },
        )
        Spacer(Modifier.size(8.dp))
        // In landscape, weight(1f) on each child splits the row evenly between the
        // text-and-display column and the pad.
        if (isLandscape) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                PinEntryContent(
                    onPinChange = onTypeClick,
                    validation = savedValidation,
                    disabledYear = viewState.birthYear,
                    pinLength = 4,
                    modifier = Modifier.Companion.weight(1f),
                )
                // These are positional arguments. secondFocusRequester is firstKeyRequester,
                // thirdFocusRequester is backKeyRequester, and firstFocusRequester is both up and
                // down, so leaving the pad in either direction lands on the close button.
                NumberPad(
                    secondFocusRequester,
                    thirdFocusRequester,
                    firstFocusRequester,
                    firstFocusRequester,
                    modifier = Modifier.Companion.weight(1f),
                    controller = numberPadClearController,
                    onValue = onTypeClick,
                )
            }
        } else {
            PinEntryContent(
                onPinChange = onTypeClick,
                validation = savedValidation,
                disabledYear = viewState.birthYear,
                pinLength = 4,
            )
            // Portrait uses the same focus wiring as landscape, with the pad stacked below the
            // display at full width.
            NumberPad(
                secondFocusRequester,
                thirdFocusRequester,
                firstFocusRequester,
                firstFocusRequester,
                controller = numberPadClearController,
                onValue = onTypeClick,
            )
        }
        Spacer(Modifier.size(36.dp))
    }
}

@Composable
private fun PlayerGateHeader(
    firstFocusRequester: FocusRequester,
    secondFocusRequester: FocusRequester,
    thirdFocusRequester: FocusRequester,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    Row(
        modifier = modifier.padding(horizontal = 12.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo is made non-focusable and non-clickable, so focus navigation passes over it.
        Image(
            painter = painterResource(R.drawable.ic_logo_n),
            contentDescription = null,
            modifier =
                Modifier
                    .size(36.dp)
                    .focusable(enabled = false)
                    .clickable(enabled = false, onClick = {}),
        )
        Spacer(Modifier.weight(1f))
        // next from the close button goes to the pad's backspace key and previous goes to its "1"
        // key, through the requesters PlayerGateUi passes in.
        HawkinsButton(
            type = HawkinsButtonType.Tertiary,
            onClick = onCloseClick,
            icon = HawkinsIcon.X,
            text = stringResource(R.string.accessibility_close_button),
            modifier =
                Modifier
                    .size(40.dp)
                    .withTestTag("player_gate_close_button")
                    .focusRequester(firstFocusRequester)
                    .focusProperties {
                        next = thirdFocusRequester
                        previous = secondFocusRequester
                    },
        )
    }
}

@Composable
private fun PinEntryContent(
    onPinChange: (String) -> Unit,
    validation: HawkinsInputPinCodeValidation,
    disabledYear: String,
    pinLength: Int,
    modifier: Modifier = Modifier,
) {
    // Title, body text and display are stacked with fixed spacers, and each text fills the width
    // so TextAlign.Center centres it.
    Column(
        modifier = modifier.padding(16.dp).fillMaxWidth(),
    ) {
        Spacer(Modifier.size(16.dp))
        HawkinsText(
            text = stringResource(R.string.player_gate_title),
            modifier = Modifier.fillMaxWidth(),
            color = Token.Color.TitleText,
            style = Token.Typography.Title,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.size(16.dp))
        HawkinsText(
            text = stringResource(R.string.player_gate_body),
            modifier = Modifier.fillMaxWidth(),
            color = Token.Color.BodyText,
            style = Token.Typography.Body,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.size(36.dp))
        // The display is made unfocusable and unclickable in several ways, including canFocus =
        // false on its focus group. Directional focus therefore skips it and digits come only from
        // NumberPad. disabledYear is the view model's birthYear, not the pad's own string.
        NumberPadDisplay(
            onPinChange,
            Modifier
                .fillMaxWidth()
                .focusable(enabled = false)
                .clickable(enabled = false, onClick = {})
                .focusGroup()
                .focusProperties { canFocus = false },
            pinLength,
            disabledYear,
            pinCodeValidation = validation,
            descriptionText = stringResource(R.string.player_gate_pin_entry_description),
        )
        Spacer(Modifier.size(16.dp))
    }
}

/**
 * The previews build a PlayerGateViewModel from playerGateDefaults.
 */
@Preview
@Composable
private fun PlayerGateUiPreview() {
    PlayerGateUi(viewModel = PlayerGateViewModel(playerGateDefaults, PlayerGateClImpl(), null))
}

@Preview
@Composable
private fun PlayerGateUiAltPreview() {
    PlayerGateUi(viewModel = PlayerGateViewModel(playerGateDefaults, PlayerGateClImpl(), null))
}
