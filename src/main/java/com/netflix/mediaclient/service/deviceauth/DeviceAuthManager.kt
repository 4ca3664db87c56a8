package com.netflix.mediaclient.service.deviceauth

/** The device-auth agent as the MSL agent names it. */
typealias DeviceAuthManager = DeviceAuthAgent
