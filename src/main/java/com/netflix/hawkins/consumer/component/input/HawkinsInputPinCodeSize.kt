package com.netflix.hawkins.consumer.component.input

/** The size of a pin code input's digit boxes. */
enum class HawkinsInputPinCodeSize { Standard, Small }
