package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.type.NGPPostLoginNavigation

/** The screen the SDK lands on after sign-in: the SDK config's post-login navigation. */
typealias LandingScreen = NGPPostLoginNavigation
