/*
 * Sets the axis along which Divider stretches; the other is 1.dp.
 */
package com.netflix.hawkins.consumer.component.divider

enum class DividerOrientation {
    Vertical,
    Horizontal,
}
