/*
 * Renders an expanded "continue playing" panel: a row with a game icon and title, then one control
 * for each entry in pinotActions, chosen by the entry's typename, all inside a centered column
 * that scrolls once it is taller than 500dp. Friend counts come from two StateFlows, and the
 * achievement count comes from a LiveData that is filtered and formatted into a visible label and
 * a TalkBack label. Impressions and clicks are reported through eventHandler. The private
 * ShrinkWrapText lays the title out once to find its widest line, then composes it again at
 * exactly that width.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import android.icu.text.MessageFormat
import android.widget.ImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.LocalTextTypography
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.hawkinsColor
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.getGameIconResId
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotAction
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.ceil

/**
 * gameId is passed to stringResource as the fallback label for the play and resume buttons, so it
 * must name a string resource; a typename with no branch below renders nothing.
 */
@Composable
fun ContinuePlayingExpanded(
    gameTitle: String,
    gameId: Int,
    progressionEnabled: Boolean,
    pinotActions: List<PinotAction>,
    achievementCount: LiveData<AchievementCount>,
    socialFeatureFlags: SocialFeatureFlags,
    connectedFriendsCount: StateFlow<Int>,
    pendingFriendRequestsCount: StateFlow<Int>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues()
) {
    // Used both to look up the game icon and to read the achievement format strings.
    val context = LocalContext.current
    // Collected only while the lifecycle is at least STARTED, and each new value recomposes the
    // friends button's extra info.
    val friendsCount by connectedFriendsCount.collectAsStateWithLifecycle()
    val pendingRequestsCount by pendingFriendRequestsCount.collectAsStateWithLifecycle()
    // remember has no keys, so the icon resource is looked up once each time this composable
    // enters composition and is not refreshed afterwards.
    val gameIcon = remember { getGameIconResId(context) }

    // Counts without any achievements are treated as absent.
    val achievementCountState = achievementCount.distinctUntilChanged()
        .map { count -> count.takeIf { it.total > 0 } }
        .observeAsState()

    // Keyed on the current count, so the derived label is rebuilt whenever a different count
    // arrives. It stays null when there is no count or the total is zero. For example, unlocked =
    // 2 and total = 10 fill the named arguments "unlocked" and "total" of the ICU pattern.
    val achievementsUnlockedLabel by remember(achievementCountState.value) {
        derivedStateOf {
            achievementCountState.value?.let { count ->
                MessageFormat.format(
                    context.getString(
                        R.string.achievement_count_unlock_over_total
                    ),
                    mapOf(
                        "unlocked" to count.unlocked,
                        "total" to count.total
                    )
                )
            }
        }
    }
    // Same derivation as the visible label, but uses the accessibility pattern so screen readers
    // get a spoken form of the same two numbers.
    val achievementsUnlockedTalkbackLabel by remember(achievementCountState.value) {
        derivedStateOf {
            achievementCountState.value?.let { count ->
                MessageFormat.format(
                    context.getString(
                        R.string.achievement_count_label_with_count_a11y_2
                    ),
                    mapOf(
                        "unlocked" to count.unlocked,
                        "total" to count.total
                    )
                )
            }
        }
    }

    Box(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        // The scroll state is remembered here, so the scroll position survives recomposition of
        // the column's contents.
        val scrollState = rememberScrollState()
        // The height is capped at 500dp before verticalScroll is applied, so content taller than
        // the cap scrolls inside the column instead of growing the Box.
        Column(
            modifier = Modifier
                .padding(horizontal = 28.dp)
                .wrapContentHeight()
                .heightIn(max = 500.dp)
                .align(Alignment.Center)
                .verticalScroll(scrollState)
                .withTestTag("ContinuePlayingExpanded"),
            verticalArrangement = Arrangement.Center
        ) {
            // Top padding is added as a spacer inside the scrolling content, so it scrolls away
            // together with the items rather than staying fixed.
            Spacer(modifier = Modifier.height(contentPadding.calculateTopPadding()))
            Row(
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center
            ) {
                // factory sets the icon when the ImageView is created, and update sets it again
                // whenever this view is recomposed with a new gameIcon.
                AndroidView(
                    factory = { viewContext ->
                        ImageView(viewContext).apply { setImageResource(gameIcon) }
                    },
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(60.dp)
                        .aspectRatio(1f)
                        .align(Alignment.CenterVertically)
                        .withTestTag("ContinuePlayingExpanded_game_icon"),
                    update = { imageView -> imageView.setImageResource(gameIcon) }
                )
                // wrapContentWidth plus ShrinkWrapText makes the title exactly as wide as its
                // widest line, so the centered row centers the icon and title together.
                ShrinkWrapText(
                    text = gameTitle,
                    color = hawkinsColor(HawkinsTokens.Colors.TextPrimary),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically)
                        .withTestTag("ContinuePlayingExpanded_game_name"),
                    typography = HawkinsTokens.Typography.Title,
                    maxLines = 2
                )
            }
            // Actions are rendered in list order, and a repeated typename produces a repeated
            // control.
            pinotActions.forEach { pinotAction ->
                when (pinotAction.action.typename) {
                    "PinotStartGameAction" -> {
                        // Keyed on Unit, the impression fires once when this branch enters
                        // composition, not on every recomposition; it fires again only if the
                        // branch leaves and re-enters.
                        LaunchedEffect(Unit) {
                            eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression)
                        }

                        // A null or blank label falls back to the gameId string; a click sends
                        // OpenContinueToPlay(true).
                        HawkinsButton(
                            type = HawkinsButtonType.Primary,
                            text = (pinotAction.label?.takeIf { it.isNotBlank() })
                                ?: stringResource(gameId),
                            onClick = {
                                eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(true))
                            },
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .fillMaxWidth()
                                .padding(top = 12.dp)
                                .withTestTag("ContinuePlayingExpanded_play_game_button"),
                            size = HawkinsButtonSize.Large
                        )
                    }
                    "PinotResumeGameAction" -> {
                        // The resume branch sends the same impression and click events as the
                        // start branch; only its test tag differs.
                        LaunchedEffect(Unit) {
                            eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression)
                        }

                        HawkinsButton(
                            type = HawkinsButtonType.Primary,
                            text = (pinotAction.label?.takeIf { it.isNotBlank() })
                                ?: stringResource(gameId),
                            onClick = {
                                eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(true))
                            },
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .fillMaxWidth()
                                .padding(top = 12.dp)
                                .withTestTag("ContinuePlayingExpanded_resume_game_button"),
                            size = HawkinsButtonSize.Large
                        )
                    }
                    "PinotNavigateToFriendsAction" -> {
                        // The button is shown only while the friends feature flag reads true at
                        // recomposition, and it animates in and out when that value changes.
                        AnimatedVisibility(visible = socialFeatureFlags.friendsFeature.isEnabled) {
                            // Its extra slot shows the connected and pending counts collected
                            // above.
                            BillboardActionButton(
                                text = (pinotAction.label?.takeIf { it.isNotBlank() })
                                    ?: stringResource(R.string.social_menu_friends_button),
                                testTag = "ContinuePlayingExpanded_friends_button",
                                onClick = {
                                    eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenFriends)
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 8.dp)
                                    .withTestTag("ContinuePlayingExpanded_friends_button"),
                                icon = HawkinsIcon.Friends,
                                extra = { FriendsExtraInfo(friendsCount, pendingRequestsCount) }
                            )
                        }
                    }
                    "PinotNavigateToAchievementsAction" -> {
                        // When progression is off, neither the spacer nor the button is emitted.
                        if (progressionEnabled) {
                            // Supplies the 8dp gap that the friends button gets from its own top
                            // padding, since this button's modifier has none.
                            Spacer(modifier = Modifier.height(8.dp))
                            // Either label passed to the extra slot can be null when there is no
                            // nonzero achievement count.
                            BillboardActionButton(
                                text = (pinotAction.label?.takeIf { it.isNotBlank() })
                                    ?: stringResource(R.string.g2g_discovery_achievements_button),
                                testTag = "ContinuePlayingExpanded_achievements_button",
                                onClick = {
                                    eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenAchievements)
                                },
                                modifier = Modifier.fillMaxWidth(),
                                icon = HawkinsIcon.Achievements,
                                extra = {
                                    AchievementsExtraInfo(
                                        achievementsUnlockedLabel,
                                        achievementsUnlockedTalkbackLabel
                                    )
                                }
                            )
                        }
                    }
                    else -> {}
                }
            }
            // Bottom padding sits inside the scroll content, so the last control can scroll clear
            // of whatever the padding reserves.
            Spacer(modifier = Modifier.height(contentPadding.calculateBottomPadding()))
            // A 1dp tagged spacer that marks the end of the content for tests.
            Spacer(modifier = Modifier.height(1.dp).withTestTag("ContinuePlayingExpanded_bottom_spacer"))
        }
    }
}

/**
 * Text whose width is the width of its widest laid-out line: it is measured once to find
 * that width and then composed again with the width fixed to it.
 */
@Composable
private fun ShrinkWrapText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    typography: Token.Typography = LocalTextTypography.current,
    fontSize: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // SubcomposeLayout lets the same text be composed twice within one measure pass, under two
    // slot ids, with different constraints.
    SubcomposeLayout(modifier) { constraints ->
        val textContent: @Composable ((TextLayoutResult) -> Unit) -> Unit = { layoutCallback ->
            HawkinsText(
                text,
                color,
                Modifier,
                typography,
                fontSize,
                textDecoration,
                textAlign,
                lineHeight,
                overflow,
                softWrap,
                minLines,
                maxLines,
                layoutCallback
            )
        }
        // Written by the layout callback during the first measure and read right after it.
        var maxLineWidth: Int? = null
        // The throwaway slot is measured with the incoming constraints. Each line's width is right
        // minus left, rounded up, and the maximum is kept. For example, lines of 180.3px and
        // 142.0px give 181 and 142, so the width is 181.
        subcompose("measureView") {
            textContent { result ->
                maxLineWidth = (0 until result.lineCount).maxOf { line ->
                    ceil(result.getLineRight(line) - result.getLineLeft(line)).toInt()
                }
            }
        }[0].measure(constraints)
        // This is non-null only if the text layout callback ran during the measure above;
        // otherwise the !! throws.
        val width = maxLineWidth!!
        // The second slot receives the caller's onTextLayout, so callers see only the final
        // layout, never the measuring one. Fixing both minWidth and maxWidth to the widest line
        // removes the slack that wrapped text would otherwise fill.
        val placeable = subcompose("content") {
            textContent(onTextLayout)
        }[0].measure(constraints.copy(minWidth = width, maxWidth = width))
        // Reports the measured line width and the second pass's height, and places the text at the
        // origin.
        layout(width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
