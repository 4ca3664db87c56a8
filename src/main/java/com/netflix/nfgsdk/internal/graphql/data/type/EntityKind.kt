package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * The entity kinds a treatment can show (PinotCapabilitiesEntityTreatmentBaseInput's
 * canHandleEntityKinds). No file holds the schema's values, so every raw value reads as UNKNOWN__.
 */
enum class EntityKind(val value: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(value: String): EntityKind = entries.find { it.value == value } ?: UNKNOWN__
    }
}
