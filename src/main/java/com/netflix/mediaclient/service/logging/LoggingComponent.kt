package com.netflix.mediaclient.service.logging

/** The logging agent as the MSL agent looks it up. */
typealias LoggingComponent = LoggingAgent
