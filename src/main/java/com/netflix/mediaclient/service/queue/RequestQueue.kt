package com.netflix.mediaclient.service.queue

import com.netflix.mediaclient.servicemgr.NetflixDataRequest

/**
 * Where requests are queued for sending; false when a request can't be queued now.
 */
interface RequestQueue {
    fun add(request: NetflixDataRequest?): Boolean
}
