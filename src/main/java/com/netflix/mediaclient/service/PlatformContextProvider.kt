package com.netflix.mediaclient.service

/** The platform's client context holder under the name the menu's action handler gives it. */
typealias PlatformContextProvider = PlatformClientContextProvider
