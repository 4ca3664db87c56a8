/*
 * Holds the optional base for PinotCapabilitiesListSectionInput. Only the no-argument constructor
 * is public, so outside code gets base as Optional.Absent; equality and hash follow base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class size private constructor(@get:JvmName("set") val base: Optional<CapabilitiesSectionBaseInput>) {

    constructor() : this(Optional.Absent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is size) return false
        if (base != other.base) return false
        return true
    }

    override fun hashCode(): Int = base.hashCode()

    override fun toString(): String = "PinotCapabilitiesListSectionInput(base=$base)"
}
