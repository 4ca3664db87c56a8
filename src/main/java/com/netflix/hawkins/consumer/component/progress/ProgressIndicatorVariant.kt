package com.netflix.hawkins.consumer.component.progress

/** The colour of a progress indicator: the brand red or the standard foreground. */
enum class ProgressIndicatorVariant { Brand, Standard }
