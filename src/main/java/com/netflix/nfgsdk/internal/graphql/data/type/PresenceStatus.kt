/*
 * Input data class with one optional field, base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * 与 Pinot Capabilities AddToListButton 相关的输入。
 */
data class PresenceStatus private constructor(
    val base: Optional<ParentalGateLocation>
) {
    /**
     * The primary constructor is private, so this public no-argument constructor creates an
     * instance whose base is Optional.Absent.
     */
    constructor() : this(Optional.Absent)

    override fun toString(): String {
        return "PinotCapabilitiesAddToListButtonInput(base=$base)"
    }

}
