package com.netflix.mediaclient.servicemgr

/**
 * A request the network agent sends: an MSL request (MSLVolleyRequest) or a direct HTTPS one
 * (HttpsVolleyRequest).
 */
interface NetflixDataRequest
