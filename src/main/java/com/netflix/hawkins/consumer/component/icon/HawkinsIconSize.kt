package com.netflix.hawkins.consumer.component.icon

/** The four sizes each Hawkins icon is drawn in. */
enum class HawkinsIconSize {
    Small,
    Standard,
    Large,
    Jumbo,
}
