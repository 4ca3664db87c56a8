/*
 * Renders a single-item server-driven section by passing its data to SectionContainer with an
 * empty content lambda given as a positional argument.
 */
package com.netflix.depp.impl.pinot.sections

import androidx.compose.runtime.Composable
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

@Composable
internal fun SingleItemSection(
  renderer: com.netflix.depp.api.EntityRenderer,
  eventHandler: com.netflix.depp.api.UiEventHandler,
  data: ServerElementSectionData.SingleItemSectionData,
) {
  com.netflix.depp.impl.pinot.sections.container.SectionContainer(renderer, eventHandler, data, {})
}
