package com.netflix.mediaclient.service.deviceauth

/** The device-auth agent as NetflixPlatformFactory lists it. */
typealias DeviceAuthTask = DeviceAuthAgent
