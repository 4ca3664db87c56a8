/*
 * Holds a primary action's label and click callback, with a mutable branded flag.
 */
package com.netflix.hawkins.consumer.component.action

/**
 * The constructor is private, so callers use the two-argument one, which starts branded as false.
 */
data class HawkinsPrimaryAction private constructor(val text: String,
                                                    var branded: Boolean = false,
                                                    val onClick: () -> Unit) {
    /**
     * An unbranded action.
     */
    constructor(text: String, onClick: () -> Unit) : this(text, false, onClick)
}
