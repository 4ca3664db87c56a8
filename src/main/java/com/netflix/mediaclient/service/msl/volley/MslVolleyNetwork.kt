package com.netflix.mediaclient.service.msl.volley

/** MSLHurlStack as the network agent names it: the stack its MSL requests execute on. */
typealias MslVolleyNetwork = MSLHurlStack
