package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status

/**
 * The platform's init result: its status and the agent that ended it, if any.
 */
data class ReadyState(val status: Status, val agent: Agent?)
