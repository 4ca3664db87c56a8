package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.PlatformClientContext

/** Hands out the application's context, as the crash reporting factory names it: the platform's client context. */
typealias AppContextProvider = PlatformClientContext
