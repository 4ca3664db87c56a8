package com.netflix.mediaclient.service.webclient.model.leafs

/** The user as the user manager reads it back from the preferences. */
typealias UserData = JsonUser
