package com.netflix.mediaclient.ui.api

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/**
 * A sign-up step's outcome (missing from the first commit; written from its callers): the status,
 * and the flow state the server moved to, when it answered with one.
 */
data class StatusWithFlowState(
    val status: Status,
    val flowState: SignupFlowState?,
)
