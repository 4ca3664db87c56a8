package com.netflix.mediaclient.service.user

/**
 * The guest transfer's test switches as GuestToRegisteredGuest names them: GuestModeAutomation's
 * automation preferences.
 */
typealias TransferTestUtils = GuestModeAutomation
