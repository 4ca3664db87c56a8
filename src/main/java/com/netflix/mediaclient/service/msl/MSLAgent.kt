package com.netflix.mediaclient.service.msl

/** The MSL agent as the user manager names it. */
typealias MSLAgent = MslAgent
