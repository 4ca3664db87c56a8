/*
 * Lays out a section as a column with an optional heading above content supplied by the caller.
 * The title comes from the section header. When it is null, no heading is drawn and only the
 * content shows. The heading carries a tag string built from the section id.
 */
package com.netflix.depp.impl.pinot.section.treatment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.depp.api.EntityRenderer
import com.netflix.depp.api.PageContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.hawkins.consumer.component.text.TokenText
import com.netflix.hawkins.consumer.tokens.Typography
import com.netflix.mediaclient.util.ModifierTags

/**
 * The modifier parameter applies to the outer column only. The title builds its own modifier with
 * fixed padding and full width.
 */
@Composable
fun StandardSectionTreatment(
    renderer: EntityRenderer,
    context: PageContext,
    data: ServerElementSectionData,
    function: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        val title = data.header().title()
        if (title != null) {
            TokenText(
                text = title,
                modifier = ModifierTags.withTag(
                    modifier = Modifier
                        .padding(
                            start = 12.dp,
                            top = 14.dp,
                            end = 12.dp,
                            bottom = 6.dp
                        )
                        .fillMaxWidth(),
                    props = "PinotStandardSectionTreatment_s:${data.id()}"
                ),
                style = Typography.Heading.Small
            )
        }

        // The content is called after the optional title inside the top-aligned column, so it
        // always appears below any heading.
        function()
    }
}
