package com.netflix.mediaclient.service.deviceauth.impl

/**
 * An agent that takes part in the device's authentication (missing from the first commit; the MSL
 * agent is one). It names a role; the members are the agent's own.
 */
interface DeviceAuthListener
