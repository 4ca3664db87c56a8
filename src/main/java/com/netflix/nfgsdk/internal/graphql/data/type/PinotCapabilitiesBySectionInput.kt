/*
 * Groups capability inputs by section, with one optional field per section kind. Every field
 * defaults to Optional.Absent, so a caller sets only the sections it needs and the rest stay out
 * of the request.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesBySectionInput(
    val pinotCarousel: Optional<BridgeMessageDirection> = Optional.Absent,
    val pinotGallery: Optional<NavigationLevelCollectorNavigationLevels> = Optional.Absent,
    val pinotList: Optional<size> = Optional.Absent,
    val pinotSingleItem: Optional<PinotCapabilitiesSingleItemSectionInput> = Optional.Absent,
    val pinotZeroItems: Optional<ErrorCodesCommon> = Optional.Absent,
    val pinotNestedCarousel: Optional<ServerElementEntityData> = Optional.Absent,
    val ab71816_pinotContainer: Optional<CapabilitiesContainerSectionInput> = Optional.Absent,
    val ab74220_pinotHawkinsFlexLayout: Optional<Utilities> = Optional.Absent,
)
