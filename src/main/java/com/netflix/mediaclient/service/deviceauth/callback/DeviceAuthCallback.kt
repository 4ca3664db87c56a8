package com.netflix.mediaclient.service.deviceauth.callback

/**
 * An agent the device's authentication calls back (missing from the first commit; the MSL agent
 * is one). It names a role; the members are the agent's own.
 */
interface DeviceAuthCallback
