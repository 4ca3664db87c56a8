package com.netflix.hawkins.consumer.component.input

/** Input length, determining the character count an input uses. */
sealed class Length {
    /**
     * Gives only the subclass name, for example "Fixed" or "Bounded", without the lengths it
     * holds.
     */
    override fun toString() = this::class.java.simpleName
    /**
     * A fixed length.
     *
     * @param name number of characters expected to count.
     */
    class Fixed(val name: Int = 3) : Length()
    /**
     * A length bounded between a minimum and a maximum.
     *
     * @param minLength minimum number of characters expected to count.
     * @param maxLength maximum number of characters expected to count.
     */
    class Bounded(val minLength: Int, val maxLength: Int?) : Length()
}
