package com.netflix.mediaclient.service.deviceauth.client

import com.netflix.mediaclient.service.msl.MSLRequest

/** Sends a request inside an MSL message (missing from the first commit; the MSL agent does). */
interface MslRequestProcessor {
    fun sendRequest(request: MSLRequest)
}
