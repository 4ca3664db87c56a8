/*
 * Renders an empty server-driven section by handing its data to SectionContainer with an empty
 * content lambda, so only the container's own chrome appears.
 */
package com.netflix.depp.impl.pinot.sections

import androidx.compose.runtime.Composable
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

@Composable
internal fun EmptySection(
  renderer: com.netflix.depp.api.EntityRenderer,
  eventHandler: com.netflix.depp.api.UiEventHandler,
  section: ServerElementSectionData.EmptySectionData,
) {
  com.netflix.depp.impl.pinot.sections.container.SectionContainer(renderer, eventHandler, section) {}
}
