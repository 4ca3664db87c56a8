package com.netflix.fcm

/** The messaging onboarding agent as NetflixPlatformFactory lists it. */
typealias FcmTask = MessagingOnboardingAgent
