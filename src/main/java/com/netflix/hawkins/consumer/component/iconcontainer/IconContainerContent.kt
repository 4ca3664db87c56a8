/*
 * Content an icon container shows: a HawkinsIcon, or a pictogram passed as an Int drawable.
 */
package com.netflix.hawkins.consumer.component.iconcontainer

import com.netflix.hawkins.consumer.icons.HawkinsIcon

sealed class IconContainerContent {
    data class Icon(
        val image: HawkinsIcon,
    ) : IconContainerContent()

    data class Pictogram(
        val drawable: Int,
    ) : IconContainerContent()
}
