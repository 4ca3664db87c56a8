/*
 * Renders a settings screen where the user picks who can see them online, choosing between two
 * fixed options. The public composable collects the view model's loading, offline, error and
 * current-setting flows into state and passes them, with its event handlers and app view, to a
 * private stateless overload. That overload draws a header and, when a setting is known and the
 * device is online, a scrollable list of selectable rows built from an ordered option map. Picking
 * a different option sends a UI event and then a CL event. Offline content, an error dialog or a
 * loading spinner are layered on top, in that order of priority.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.ui.common.compose.ErrorDialog as ShowErrorDialog
import com.netflix.games.social.ui.components.header.SocialScreenHeader
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.settings.OnlineVisibilityViewModel
import com.netflix.games.social.ui.players.events.VisibilityClEvent as OnlineVisibilityClEvent
import com.netflix.games.social.ui.players.events.VisibilityEvent as OnlineVisibilityUiEvent
import com.netflix.hawkins.consumer.component.icon.DrawIcon as Icon
import com.netflix.hawkins.consumer.component.progress.ProgressIndicator as ProgressSpinner
import com.netflix.hawkins.consumer.component.progress.ProgressIndicatorVariant as ProgressSpinnerVariant
import com.netflix.hawkins.consumer.component.text.HawkinsText as ColorText
import com.netflix.hawkins.consumer.component.text.HawkinsText as TokenText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.common.compose.AnimatedOfflineHint
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.OfflineHintFullScreen
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.ui.common.compose.width_narrowed_content
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import java.util.Collections

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Stateful entry point: reads handlers and flows from the view model and delegates all drawing to
 * the private overload below, adding the screen's test tag to the caller's modifier.
 */
@Composable
fun OnlineVisibilityScreen(
    initialStateProvider: OnlineVisibilityViewModel,
    modifier: Modifier = Modifier,
) {
    val onUiEvent = initialStateProvider.uiEventHandler
    val onClEvent = initialStateProvider.clEventHandler
    val appView = initialStateProvider.view

    // Both this and the next line collect the same loading flow, so isRefreshing and isLoading
    // always hold the same value.
    val isRefreshing by initialStateProvider.loading.collectAsStateWithLifecycle()
    val isLoading by initialStateProvider.loading.collectAsStateWithLifecycle()
    val isOffline by initialStateProvider.isOffline.collectAsStateWithLifecycle()
    val showError by initialStateProvider.errors.collectAsStateWithLifecycle()

    // A null setting hides the option list entirely in the overload.
    val onlineVisibilitySetting by initialStateProvider.onlineVisibility.collectAsStateWithLifecycle()

    OnlineVisibilityScreen(
        onlineVisibilitySetting = onlineVisibilitySetting,
        isRefreshing = isRefreshing,
        isLoading = isLoading,
        isOffline = isOffline,
        showError = showError,
        onUiEvent = onUiEvent,
        onClEvent = onClEvent,
        appView = appView,
        // Specify the tag for the screen
        modifier = modifier.withTestTag("test_tag_online_visibility_screen"),
    )
}

/**
 * Stateless overload that takes plain values, so every input comes from the caller and
 * recomposition follows only these arguments.
 */
@Composable
private fun OnlineVisibilityScreen(
    onlineVisibilitySetting: OnlineVisibilitySetting?,
    isRefreshing: Boolean,
    isLoading: Boolean,
    isOffline: Boolean,
    showError: ShowError,
    onUiEvent: UiEventHandler,
    onClEvent: ClEventHandler,
    appView: AppView,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        modifier = modifier.fillMaxSize()
    ) {
        // Both flags come from the same call, so exactly one of them is true at any time.
        val isWideLayout = overWidthThreshold()
        val isCompactLayout = !overWidthThreshold()

        Column(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SocialScreenHeader(
                stringResource(R.string.social_profile_card_online_visibility),
                onUiEvent,
            )
            // The option list appears only when a setting is present and the device is online; if
            // either check fails, the chain yields null and only the header is drawn under the
            // overlays.
            onlineVisibilitySetting
                ?.takeIf { isOffline.not() }
                ?.let { visibilitySetting ->
                    Column(
                        modifier = (if (isWideLayout) Modifier.widthIn(max = width_narrowed_content) else Modifier)
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        TokenText(
                            stringResource(R.string.social_online_visibility_screen_subtitle),
                            Modifier
                                .wrapContentHeight()
                                .padding(horizontal = 12.dp),
                            Token.Color.TextSecondary,
                            style = Token.Typography.BodyMedium,
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                        )
                        Spacer(modifier = Modifier.size(12.dp))

                        // The map is turned into (setting, metrics) pairs in insertion order, so
                        // ONLY_FRIENDS is listed before ONLY_YOU.
                        VisibilityOptions(
                            options = optionsByVisibility.toList().toImmutableList(),
                            selected = visibilitySetting,
                            onSelected = { selected ->
                                if (selected != visibilitySetting) {
                                    // Tapping the option that is already selected sends nothing.
                                    // For example, tapping ONLY_YOU while ONLY_YOU is current
                                    // raises no events. The highlight is not changed here; it
                                    // moves only when the view model's onlineVisibility flow emits
                                    // the new value.
                                    onUiEvent.onUiEvent(OnlineVisibilityUiEvent.SelectVisibility(selected))
                                    onClEvent.onClEvent(
                                        OnlineVisibilityClEvent.SelectVisibility(selected, appView)
                                    )
                                }
                            }
                        )
                    }
                }
        }
        // True only when offline and not loading.
        val isShowOfflineContent = !isLoading && isOffline
        // Shown only when offline and not loading, using the compact flag and padded clear of the
        // navigation bar.
        AnimatedOfflineHint(
            isShowOfflineContent,
            stringResource(R.string.social_offline_screen_body),
            isCompactLayout,
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        )
        // The first matching branch wins. Offline content hides any error dialog, and an error
        // hides the spinner. For example, offline with a pending error shows only the offline
        // content.
        when {
            isOffline -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.safeDrawing),
                    contentAlignment = Alignment.Center,
                ) {
                    OfflineHintFullScreen()
                }
            }

            showError.showError -> {
                ShowErrorDialog(
                    {
                        // Closing wraps the error state's own uiEventOnClose in CloseErrorDialog,
                        // so the view model decides what happens after dismissal.
                        onUiEvent.onUiEvent(BaseUiEvent.CloseErrorDialog(showError.uiEventOnClose))
                    }
                )
            }

            isRefreshing -> {
                // Drawn after the content column inside the same box, so the spinner sits over the
                // list rather than replacing it.
                ProgressPlaceholder()
            }
        }
    }
}

/**
 * Marks the rows as one selectable group so that accessibility services treat them as a
 * single-choice set. Each row reports whether it is selected and forwards clicks to onSelected.
 */
@Composable
private fun VisibilityOptions(
        options: ImmutableList<Pair<OnlineVisibilitySetting, OptionMetrics>>,
        selected: OnlineVisibilitySetting,
        onSelected: (OnlineVisibilitySetting) -> Unit
) {
    Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.selectableGroup()
    ) {
        // Every row shares the same test tag. A row counts as selected when its setting equals the
        // current one, and the same comparison drives both selection semantics and styling.
        options.forEach { (value, metrics) ->
            val optionModifier = Modifier
                .padding(horizontal = 12.dp)
                .withTestTag("test_tag_online_visibility_options")
                .selectable(selected = value == selected, onClick = { onSelected(value) })
            VisibilityOptionRow(
                    title = stringResource(metrics.textRes),
                    subtitle = stringResource(metrics.desc),
                    icon = metrics.hawkinsIcon,
                    isSelected = value == selected,
                    modifier = optionModifier
            )
        }
    }
}

/**
 * Draws one option as a rounded card with an icon, a title, a subtitle of up to two lines and a
 * trailing checkmark. Its colours invert when the row is selected.
 */
@Composable
private fun VisibilityOptionRow(
        title: String,
        subtitle: String,
        icon: HawkinsIcon,
        isSelected: Boolean,
        modifier: Modifier = Modifier
) {
    // A selected row uses the primary colour as its background and draws content in the on-primary
    // colour. An unselected row uses the secondary surface with primary-coloured content.
    val background = if (isSelected) Token.Color.Primary else Token.Color.SurfaceSecondary
    val contentColor = if (isSelected) Token.Color.OnPrimary else Token.Color.Primary
    Row(
            modifier = modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(resolveColor(background))
                    .padding(top = 10.dp, bottom = 12.dp)
                    .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the text column take the width left after the checkmark, so long titles
        // shrink instead of pushing the checkmark out.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The leading icon reuses the "Check" content description used by the checkmark.
                Icon(icon, "Check", color = resolveColor(contentColor))
                Spacer(modifier = Modifier.size(10.dp))
                ColorText(
                        title,
                        resolveColor(contentColor),
                        style = Token.Typography.TitleSmall,
                        maxLines = 1
                )
            }
            Spacer(modifier = Modifier.size(4.dp))
            ColorText(
                    subtitle,
                    resolveColor(contentColor),
                    style = Token.Typography.BodySmall,
                    maxLines = 2
            )
        }
        // The checkmark always takes its space; it is only made visible for the selected option
        Icon(
                HawkinsIcon.Checkmark,
                "Check",
                Modifier.padding(12.dp),
                color = resolveColor(Token.Color.Accent).copy(alpha = if (isSelected) 1f else 0f)
        )
    }
}

/**
 * An ordered, read-only table from each setting to its header text, description text and icon. The
 * linked map fixes the display order, and the wrapper rejects changes made through the map.
 */
private val optionsByVisibility = Collections.unmodifiableMap(
        linkedMapOf(
                OnlineVisibilitySetting.ONLY_FRIENDS to OptionMetrics(
                        R.string.social_online_visibility_screen_only_friends_header,
                        R.string.social_online_visibility_screen_only_friends_description,
                        HawkinsIcon.Friends
                ),
                OnlineVisibilitySetting.ONLY_YOU to OptionMetrics(
                        R.string.social_online_visibility_screen_only_you_header,
                        R.string.social_online_visibility_screen_only_you_description,
                        HawkinsIcon.Lock
                )
        )
)


/**
 * A 56dp spinner with a 2dp stroke, centred in a box that fills the available space.
 */
@Composable
private fun ProgressPlaceholder() {
    Box(modifier = Modifier.fillMaxSize()) {
        ProgressSpinner(
                modifier = Modifier.size(56.dp).align(Alignment.Center),
                variant = ProgressSpinnerVariant.Standard,
                strokeWidth = 2.dp
        )
    }
}
