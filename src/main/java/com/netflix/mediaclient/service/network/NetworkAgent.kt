package com.netflix.mediaclient.service.network

/** The network agent (DataRequestSenderImpl, named "NetworkAgent") as the agent base looks it up. */
typealias NetworkAgent = DataRequestSender
