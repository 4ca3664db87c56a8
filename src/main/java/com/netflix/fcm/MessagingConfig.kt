package com.netflix.fcm

/** The messaging switches the manifest sets (ManifestFlags) under the name the menu's repository gives them. */
typealias MessagingConfig = ManifestFlags
