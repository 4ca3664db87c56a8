/*
 * Two input sizes, Standard and Small, declared in that order.
 */
package com.netflix.hawkins.consumer.component.input

/** Input sizes. */
enum class InputSize {
    Standard,
    Small
}
