/*
 * Chooses which divider colour token Divider draws with.
 */
package com.netflix.hawkins.consumer.component.divider

enum class DividerEmphasis {
    High,
    Low,
}
