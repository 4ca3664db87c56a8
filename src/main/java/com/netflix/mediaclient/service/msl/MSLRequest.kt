package com.netflix.mediaclient.service.msl

/**
 * A request that travels inside an MSL message; the MSL agent prepares it before it is queued.
 */
interface MSLRequest
