package com.netflix.mediaclient.service.config

/** The SDK-config agent as the MSL agent and the config fetch name it. */
typealias ConfigAgent = SdkConfigAgentImpl
