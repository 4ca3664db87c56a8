/*
 * Renders a game's extra-details section as a vertical list of label/value rows built from a
 * MoreGameDetailsData. MoreGameDetails checks each optional field, skips rows whose data is null
 * or empty, builds short summaries for list fields, and hands every row to MetricRow. MetricRow
 * sends rows that carry a list of entries to DetailValue, a tappable row whose chevron toggles an
 * animated list of those entries, and all other rows to PlainDetailValue. Both draw the title on
 * the left and either the value or a rating icon on the right, with a divider below unless
 * fullWidthValue is set. Each DetailValue keeps its own expanded flag, and that flag survives
 * recreation.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.divider.HawkinsDivider
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.gdp.viewmodel.MoreGameDetailsData
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import com.netflix.mediaclient.util.format.MessageFormatter
import com.netflix.nfgsdk.R
import java.util.Locale

/**
 * Emits rows in a fixed order: genre, certification, modes, players, connectivity, compatibility,
 * languages, controller support, developer, version and release year. Each row appears only when
 * its field holds usable data.
 */
@Composable
fun MoreGameDetails(data: MoreGameDetailsData, modifier: Modifier = Modifier, ) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
    ) {
        // Header
        HawkinsText(
            text = stringResource(id = R.string.extra_details_header),
            modifier = Modifier.padding(bottom = 8.dp),
            style = HawkinsTokens.Typography.Heading
        )
        // Genre
        if (!data.genre.isNullOrEmpty()) {
            MetricRow(
                title = stringResource(R.string.gdp_more_data_genre),
                value = data.genre
            )
        }
        // Certification
        if (!data.certification.isNullOrEmpty()) {
            // The context is read here because the remember calculation lambda is not composable
            // and cannot read LocalContext itself.
            val context = LocalContext.current
            // The icon lookup is keyed only on data.advisory, so it reruns when the advisory
            // changes but not on every recomposition.
            val icon = remember(data.advisory) {
                ContentAdvisoryProvider.getProvider(data.advisory.advisoryBoard)
                    .getRatingIconResource(context, data.advisory, true)
            }
            // When the icon is non-null, the row shows the image plus certificationDescription
            // instead of the certification text. A null certificationDescriptions makes this a
            // plain, non-expandable row.
            MetricRow(
                title = stringResource(R.string.gdp_more_data_age_rating),
                value = data.certification,
                listSummary = data.certificationDescriptions,
                contentDescription = data.certificationContentDescription,
                icon = icon,
                iconContentDescription = data.certificationDescription,
            )
        }
        // Modes
        data.modes?.let { modes ->
            val summary = when {
                // An empty list yields a null summary, so no modes row is drawn.
                modes.isEmpty() -> null
                // For more than one mode, the first name and the count of the rest fill
                // gdp_modes_tile. For example, three modes give first_item = modes[0] and count 2.
                modes.size == 1 -> modes[0]
                else -> MessageFormatter.from(stringResource(id = R.string.gdp_modes_tile))
                    .arg("first_item", modes[0])
                    .count(modes.size - 1)
                    .format()
            }
            // A single mode is shown as-is with no list, so that row cannot be expanded.
            val listSummary = if (modes.size > 1) modes else null
            summary?.let {
                MetricRow(
                    title = stringResource(R.string.gdp_more_data_modes),
                    value = it,
                    listSummary = listSummary
                )
            }
        }
        // Number of Players
        data.maxNumberOfPlayers?.let { max ->
            val maxInt = max.toInt()
            // A row appears only when the maximum is above one, so a maximum of 1 draws nothing.
            // minNumberOfPlayers is passed through unchanged.
            if (maxInt > 1) {
                MetricRow(
                    title = stringResource(R.string.gdp_more_data_number_of_players),
                    value = MessageFormatter.from(stringResource(id = R.string.gdp_number_of_players))
                        .arg("min", data.minNumberOfPlayers)
                        .arg("max", maxInt)
                        .format(),
                )
            }
        }
        // Connectivity & Compatibility
        data.connectivityRequirements?.let {
            // An empty string is treated like null and draws no row.
            if (it.isNotEmpty()) {
                // Long requirement text goes into the expandable list instead of the value slot
                if (it.length > 15) {
                    // Text longer than 15 characters, for example a 20-character requirement,
                    // shows the label_details word and moves the full text into a one-item
                    // expandable list. Text of 15 characters or fewer is shown inline.
                    MetricRow(
                        title = stringResource(R.string.gdp_more_data_connectivity),
                        value = stringResource(R.string.label_details),
                        listSummary = listOf(it)
                    )
                } else {
                    MetricRow(
                        title = stringResource(R.string.gdp_more_data_connectivity),
                        value = it
                    )
                }
            }
        }
        // Unlike connectivity, compatibility text always goes into the expandable list, whatever
        // its length.
        data.compatibilityRequirements?.let {
            if (it.isNotEmpty()) {
                MetricRow(
                    title = stringResource(R.string.gdp_more_data_compatibility),
                    value = stringResource(R.string.label_details),
                    listSummary = listOf(it)
                )
            }
        }
        // Languages
        val languageString = data.allLanguages?.let { allLanguages ->
            val summary = when {
                // Same summary pattern as modes but with values_list_summary. Four languages give
                // first_item = allLanguages[0] and count 3.
                allLanguages.isEmpty() -> null
                // The whole list is passed as listSummary below even when it has one element, so a
                // single-language row is still expandable and repeats that language.
                allLanguages.size == 1 -> allLanguages[0]
                else -> MessageFormatter.from(stringResource(id = R.string.values_list_summary))
                    .arg("first_item", allLanguages[0])
                    .count(allLanguages.size - 1)
                    .format()
            }
            summary
        }
        // This skips the row both when the list is null or empty and when the single language is
        // an empty string.
        if (!languageString.isNullOrEmpty()) {
            MetricRow(
                title = stringResource(R.string.gdp_more_data_languages),
                value = languageString,
                listSummary = data.allLanguages
            )
        }
        // Controller Support
        data.controllerSupport?.let {
            // A null controllerSupport draws no row. Otherwise true or false maps to the yes or no
            // label.
            MetricRow(
                title = stringResource(R.string.gdp_more_data_controller_support),
                value = if (it) stringResource(R.string.label_yes) else stringResource(R.string.label_no)
            )
        }
        // Developer
        if (!data.developer.isNullOrEmpty()) {
            MetricRow(
                title = stringResource(R.string.gdp_more_data_developer),
                value = data.developer
            )
        }

        // Version
        if (!data.version.isNullOrEmpty()) {
            MetricRow(
                title = stringResource(R.string.gdp_more_data_version),
                value = data.version
            )
        }

        // Year of Release
        data.releaseYear?.let {
            // The year is formatted with the default locale, so its digits follow that locale.
            // fullWidthValue drops the divider under this last row.
            MetricRow(
                title = stringResource(R.string.gdp_more_data_release_year),
                value = "%d".format(Locale.getDefault(), it),
                fullWidthValue = true
            )
        }
        // Adds bottom spacing after the final row.
        Spacer(Modifier.size(8.dp))
    }
}

/**
 * Dispatches on whether listSummary is null. A non-null but empty list still gets the tappable
 * form, whose expanded area is then empty.
 */
@Composable
private fun MetricRow(
    title: String,
    value: String,
    valueModifier: Modifier = Modifier,
    listSummary: List<String>? = null,
    fullWidthValue: Boolean = false,
    contentDescription: String? = null,
    icon: Int? = null,
    iconContentDescription: String? = null,
) {
    // Rows with a list can be expanded; the others are static
    if (listSummary != null) {
        DetailValue(
            title,
            value,
            valueModifier,
            listSummary,
            fullWidthValue,
            contentDescription,
            icon,
            iconContentDescription
        )
    } else {
        PlainDetailValue(
            title,
            value,
            valueModifier,
            fullWidthValue,
            contentDescription,
            icon,
            iconContentDescription
        )
    }
}

@Composable
private fun DetailValue(
    title: String,
    value: String,
    valueModifier: Modifier = Modifier,
    listSummary: List<String>? = null,
    fullWidthValue: Boolean = false,
    contentDescription: String? = null,
    icon: Int? = null,
    iconContentDescription: String? = null,
) {
    // rememberSaveable keeps each row's expanded state across configuration changes. Every row
    // starts collapsed and toggles independently.
    var dropdownExpanded by rememberSaveable { mutableStateOf(false) }
    // The chevron points up while expanded and down while collapsed, and is recomputed whenever
    // the flag flips.
    val dropdownChevron =
        (if (dropdownExpanded) HawkinsIcon.ChevronUp else HawkinsIcon.ChevronDown).drawableRes
    val animationDurationMillis = 75

    // The click target is the whole column, including the expanded list, so tapping anywhere in
    // the row collapses it again.
    Column(
        modifier = valueModifier
            .clickable { dropdownExpanded = !dropdownExpanded }
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            HawkinsText(
                text = title,
                color = HawkinsTokens.Colors.Secondary,
                style = HawkinsTokens.Typography.Body,
                maxLines = 1
            )
            // When an icon is given, the value text is replaced by the image and optional text.
            // contentDescription is reused for both the image and the chevron.
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) {
                    Image(
                        painter = painterResource(icon),
                        contentDescription = contentDescription,
                        modifier = Modifier.padding(end = 4.dp)
                    )
                    if (iconContentDescription != null) {
                        HawkinsText(
                            text = iconContentDescription,
                            color = HawkinsTokens.Colors.Primary,
                            style = HawkinsTokens.Typography.Body
                        )
                    }
                } else {
                    HawkinsText(
                        text = value,
                        color = HawkinsTokens.Colors.Primary,
                        style = HawkinsTokens.Typography.Body
                    )
                }
                Spacer(Modifier.size(4.dp))
                Icon(
                    painter = painterResource(dropdownChevron),
                    contentDescription = contentDescription,
                    tint = resolveColor(HawkinsTokens.Colors.Secondary)
                )
            }
        }
        // Fade and vertical size change run together over 75 ms, both on enter and on exit.
        AnimatedVisibility(
            visible = dropdownExpanded,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            enter = fadeIn(keyframes { durationMillis = animationDurationMillis }) +
                expandVertically(keyframes { durationMillis = animationDurationMillis }),
            exit = fadeOut(keyframes { durationMillis = animationDurationMillis }) +
                shrinkVertically(keyframes { durationMillis = animationDurationMillis }),
        ) {
            Column {
                // Each list entry becomes its own text line, in list order.
                listSummary?.forEach {
                    HawkinsText(
                        text = it,
                        color = HawkinsTokens.Colors.Primary,
                        style = HawkinsTokens.Typography.Body
                    )
                }
            }
        }
        // The divider sits inside the clickable column after the animated list, so it moves down
        // as the list expands.
        if (!fullWidthValue) {
            HawkinsDivider()
        }
    }
}

@Composable
private fun PlainDetailValue(
    title: String,
    value: String,
    valueModifier: Modifier = Modifier,
    fullWidthValue: Boolean = false,
    contentDescription: String? = null,
    icon: Int? = null,
    iconContentDescription: String? = null,
) {
    // Has no click handling or state, so these rows never expand.
    Row(
        modifier = valueModifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        HawkinsText(
            text = title,
            color = HawkinsTokens.Colors.Secondary,
            style = HawkinsTokens.Typography.Body,
            maxLines = 1
        )
        // This inner row sets no vertical alignment, unlike the value group in DetailValue.
        Row {
            if (icon != null) {
                Image(
                    painter = painterResource(icon),
                    contentDescription = contentDescription,
                    modifier = Modifier.padding(end = 4.dp)
                )
                if (iconContentDescription != null) {
                    HawkinsText(
                        text = iconContentDescription,
                        color = HawkinsTokens.Colors.Primary,
                        style = HawkinsTokens.Typography.Body
                    )
                }
            } else {
                HawkinsText(
                    text = value,
                    color = HawkinsTokens.Colors.Primary,
                    style = HawkinsTokens.Typography.Body
                )
            }
        }
    }
    // The divider is emitted after the Row, as a sibling in the caller's layout, rather than
    // inside a wrapping column.
    if (!fullWidthValue) {
        HawkinsDivider()
    }
}
