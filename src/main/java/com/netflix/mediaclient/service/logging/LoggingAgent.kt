package com.netflix.mediaclient.service.logging

import com.netflix.mediaclient.service.Agent

/** The agent that starts the client log (missing from the first commit). */
interface LoggingAgent : Agent
