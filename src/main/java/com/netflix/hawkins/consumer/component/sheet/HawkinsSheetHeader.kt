package com.netflix.hawkins.consumer.component.sheet

/*
 * HawkinsSheetHeader
 *
 * Data class to represent a sheet header
 *
 * @param text the sheet header text
 * @param textAlignment the text alignment within the header
 */
data class HawkinsSheetHeader(val text: String, val textAlignment: TextAlignment) {
    /**
     * Only start and center alignment are offered; there is no end option.
     */
    enum class TextAlignment {
        Start,
        Center;
    }
}
