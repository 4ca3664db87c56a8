/*
 * Defines eight internal notch-placement constants, pairing a side with its start, center or end
 * alignment.
 */
package com.netflix.mediaclient.ui.widget.tooltip

internal enum class  HawkinsTooltipNotchPlacement {
    BottomStart,
    BottomEnd,
    BottomCenter,
    TopCenter,
    TopEnd,
    TopStart,
    EndCenter,
    StartCenter,
}
