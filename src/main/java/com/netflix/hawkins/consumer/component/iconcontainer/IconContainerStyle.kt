/*
 * Sets whether an icon container is drawn with a border or without.
 */
package com.netflix.hawkins.consumer.component.iconcontainer

enum class IconContainerStyle {
    Border,
    Borderless,
}
