package com.netflix.mediaclient.service.webclient

/** The web client's URLs as the network agent hands them to its requests. */
typealias WebClientContext = WebClientUrls
