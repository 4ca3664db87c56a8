package com.netflix.mediaclient.ui.epoxy_models.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only property computed on first access and cached afterwards.
 *
 * Not thread safe!
 */
internal class Lazy<T, V>(private val initializer: (thisRef: T, property: KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    /**
     * EMPTY is used instead of null, so a null result is cached too and the initializer runs at
     * most once.
     */
    private var cached: Any? = EMPTY

    /**
     * The first thisRef's value is returned for every later caller, so one instance must not be
     * shared between holders.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>) =
        if (cached === EMPTY) initializer(thisRef, property).also { cached = it }
        else cached as V

    object EMPTY
}
