package com.netflix.mediaclient.service.user

/** The user agent's listener with empty callbacks, as ConfigUserListener names it. */
typealias UserListener = UserStatusListenerAdapter
