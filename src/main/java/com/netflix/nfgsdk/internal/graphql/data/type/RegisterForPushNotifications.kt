package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * The action kinds a button can handle (PinotCapabilitiesButtonBaseInput's canHandleActions), read
 * and written by RegisterForPushNotificationsAdapter. No file holds the schema's values, so every
 * raw value reads as UNKNOWN__.
 */
enum class RegisterForPushNotifications(val value: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun parse(value: String): RegisterForPushNotifications = entries.find { it.value == value } ?: UNKNOWN__
    }
}
