/*
 * The two visual variants a metric link can be rendered with.
 */
package com.netflix.hawkins.consumer.component.link

public enum class MetricStyle {
    Primary,
    Secondary,
}
