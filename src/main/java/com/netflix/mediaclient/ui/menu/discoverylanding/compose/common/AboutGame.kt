/*
 * Renders game and SDK version details from a MenuAboutGame, either observed from LiveData or
 * passed in directly. The LiveData overload turns the stream into Compose state and hands each
 * value to the plain overload, which draws nothing while the value is null. The plain overload
 * starts collapsed, showing two single-line version texts. A long press flips a remembered flag to
 * expanded and at the same moment copies all five detail lines to the clipboard. The expanded
 * layout lists the same five lines inside a selection container, and two previews feed sample
 * values through LiveData.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.netflix.hawkins.consumer.component.text.HawkinsText as Text
import com.netflix.hawkins.consumer.tokens.Tokens
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.util.withTestTag as withTag
import com.netflix.nfgsdk.R

@Composable
fun AboutGame(
    gameFlow: LiveData<MenuAboutGame>,
    modifier: Modifier = Modifier
) {
    // observeAsState yields null until the LiveData delivers its first value, so the first frames
    // render nothing at all.
    val game by gameFlow.observeAsState()
    AboutGame(game = game, modifier = modifier)
}

/**
 * Composable that shows the current About Game details.
 */
@Composable
fun AboutGame(
    game: MenuAboutGame?,
    modifier: Modifier = Modifier
) {
    // The flag survives recomposition but is not keyed on the game, so a new game value arriving
    // keeps whatever expanded state is current; it resets only when this composable leaves
    // composition.
    var expanded by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current

    // run makes the game's properties readable unqualified and makes this the game instance; a
    // null game skips both layouts entirely.
    game?.run {
        if (expanded) {
            // SelectionContainer lets the user select and copy any of the five lines by hand in
            // this layout.
            SelectionContainer(modifier = modifier) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .withTag("AboutGame_expanded"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = context.getString(R.string.label_help_sdk_version, ngpUserVersion),
                        modifier = Modifier
                            .wrapContentWidth()
                            .withTag("AboutGame_ngp_version"),
                        style = Tokens.Typography.Body,
                        color = Tokens.Color.Default
                    )
                    Text(
                        text = context.getString(
                            R.string.label_help_game_app_version,
                            gameAppVersion
                        ),
                        modifier = Modifier
                            .wrapContentWidth()
                            .withTag("AboutGame_app_version"),
                        style = Tokens.Typography.Body,
                        color = Tokens.Color.Default
                    )
                    Text(
                        text = context.getString(
                            R.string.label_help_game_build_version,
                            gameAppBuildVersion
                        ),
                        modifier = Modifier
                            .wrapContentWidth()
                            .withTag("AboutGame_app_build_number"),
                        style = Tokens.Typography.Body,
                        color = Tokens.Color.Default
                    )
                    Text(
                        text = context.getString(R.string.label_help_esn, esn),
                        modifier = Modifier
                            .wrapContentWidth()
                            .withTag("AboutGame_esn"),
                        style = Tokens.Typography.Body,
                        color = Tokens.Color.Default
                    )
                    // Unlike the four lines above, this value is shown raw rather than passed
                    // through a format string.
                    Text(
                        text = onboardingVersionInfo,
                        modifier = Modifier
                            .wrapContentWidth()
                            .withTag("AboutGame_messaging_info"),
                        style = Tokens.Typography.Body,
                        color = Tokens.Color.Default
                    )
                }
            }
        } else {
            // The caller's modifier goes on this Column, whereas in the expanded branch it goes on
            // the SelectionContainer.
            Column(
                modifier = modifier
                    .pointerInput(this) {
                        // The pointerInput key is the game instance, so this gesture coroutine
                        // restarts when a different game arrives and the long-press lambda reads
                        // its current values rather than ones captured earlier. Because this
                        // branch renders only while collapsed, the toggle here always sets
                        // expanded to true. The clipboard text uses the same format strings and
                        // order as the expanded layout, joined by newlines, so the copied text
                        // matches the expanded lines.
                        detectTapGestures(
                            onLongPress = {
                                expanded = !expanded
                                val clipboardText = context.getString(
                                    R.string.label_help_sdk_version,
                                    ngpUserVersion
                                ) + "\n" + context.getString(
                                    R.string.label_help_game_app_version,
                                    gameAppVersion
                                ) + "\n" + context.getString(
                                    R.string.label_help_game_build_version,
                                    gameAppBuildVersion
                                ) + "\n" + context.getString(
                                    R.string.label_help_esn,
                                    esn
                                ) + "\n" + onboardingVersionInfo
                                clipboardManager.setText(AnnotatedString(clipboardText))
                            },
                            onTap = { }
                        )
                    }
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // maxLines = 1 keeps the collapsed view to two short rows even for long versions;
                // the expanded texts set no line limit.
                Text(
                    text = context.getString(R.string.label_help_sdk_version, ngpUserVersion),
                    modifier = Modifier
                        .wrapContentWidth()
                        .withTag("AboutGame_ngp_version"),
                    style = Tokens.Typography.Body,
                    color = Tokens.Color.Default,
                    maxLines = 1
                )
                // The spacer adds 4 dp between the two rows here; the expanded Column places its
                // texts with no spacers.
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = context.getString(R.string.label_help_game_app_version, gameAppVersion),
                    modifier = Modifier
                        .wrapContentWidth()
                        .withTag("AboutGame_app_version"),
                    style = Tokens.Typography.Body,
                    color = Tokens.Color.Default,
                    maxLines = 1
                )
            }
        }
    }
}

@Preview
@Composable
private fun AboutGamePreview() {
    // remember keeps one LiveData object across recompositions, so observeAsState stays subscribed
    // to it instead of getting a fresh builder each time.
    val gameLiveData = remember {
        liveData {
            emit(
                MenuAboutGame(
                    "123456789",
                    "123456789",
                    "messaging_easy_mode:true",
                    "ngp-8.0.0.1.1234.main.debug",
                    "3200"
                )
            )
        }
    }
    // The preview goes through the LiveData overload, so it exercises the null-then-value path as
    // well.
    AboutGame(gameFlow = gameLiveData)
}

@Preview
@Composable
private fun AboutGameLongPreview() {
    // The very long strings show how oversized values lay out, truncated to one line when
    // collapsed and wrapping in full when expanded.
    val gameLiveData = remember {
        liveData {
            emit(
                MenuAboutGame(
                    "123456789",
                    "ngp-8.0.0.1.1234.main.debugngp-8.0.0.1.1234.main.debugngp-8.0.0.1.1234.main.debug",
                    "messaging_easy_mode:true",
                    "ngp-8.0.0.1.1234.main.debugngp-8.0.0.1.1234.main.debugngp-8.0.0.1.1234.main.debug",
                    "32003200 3200 3200320032003200320032003200320032003200320032003200320032003200"
                )
            )
        }
    }
    AboutGame(gameFlow = gameLiveData)
}
