package com.netflix.mediaclient.net

/** HttpClient as the network agent names it: what makes its request queues. */
typealias RequestQueueFactory = HttpClient
