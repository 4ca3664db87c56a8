package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status

/** The agent's state as its callers check it before a call: OK once it is ready, an error if it failed. */
suspend fun <T : Agent> T.checkStatus(): Status = awaitAgentReady(this)
