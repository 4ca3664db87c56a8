/*
 * Chooses how a section is laid out from the typename of its treatment, passing the context,
 * callbacks, data and child content unchanged to the matching renderer. Three known typenames each
 * get their own composable. Any other typename, or a section with no treatment, goes to a
 * top-aligned column that shows an optional debug label above the content.
 */
package com.netflix.depp.impl.pinot.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.depp.api.PinotSectionCallbacks
import com.netflix.depp.api.PinotSectionContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.HawkinsTypography
import com.netflix.mediaclient.util.DebugUtils

/**
 * Renders a section with the treatment named by its GraphQL typename,
 * falling back to a plain column for unknown or missing treatments.
 */
@Composable
fun PinotSection(
    context: PinotSectionContext,
    callbacks: PinotSectionCallbacks,
    data: ServerElementSectionData,
    content: @Composable () -> Unit
) {
    // The safe call gives null when the fragment has no treatment, and that null reaches the else
    // branch.
    val treatmentTypename = data.sectionFragment().treatment()?.typename()
    // Matching is exact and case-sensitive, so a new or misspelled typename such as
    // "PinotCarouselSectionTreatment" falls through to the default renderer.
    when (treatmentTypename) {
        "PinotStandardSectionTreatment" -> {
            PinotStandardSection(context, callbacks, data, content)
        }
        "PinotBillboardSectionTreatment" -> {
            PinotBillboardSection(context, callbacks, data, content)
        }
        "PinotMultiHeadlineSectionTreatment" -> {
            PinotMultiHeadlineSection(context, callbacks, data, content)
        }
        else -> {
            PinotDefaultSection(context, callbacks, data, content)
        }
    }
}

/**
 * Fallback layout that keeps content visible even when the treatment is not recognised.
 */
@Composable
private fun PinotDefaultSection(
    context: PinotSectionContext,
    callbacks: PinotSectionCallbacks,
    data: ServerElementSectionData,
    content: @Composable () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With no treatment this is an empty string, so a debug build shows a blank label.
        val headline = data.sectionFragment().treatment()?.typename() ?: ""
        // Labels the section with its treatment typename when enabled
        if (DebugUtils.isDebug()) {
            HawkinsText(
                headline,
                modifier =
                    Modifier.padding(top = 4.dp, bottom = 6.dp).fillMaxWidth(),
                typography = HawkinsTypography.Body.Small,
            )
        }

        // Content comes after the label and is shown in every build, whether or not the label
        // appears.
        content()
    }
}
