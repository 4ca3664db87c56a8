package com.netflix.mediaclient.service.network;

import com.netflix.mediaclient.servicemgr.NetflixDataRequest;

/**
 * Filters requests at runtime.
 */
public interface RequestFilter {
    /**
     * Determines if a request should be handled or not.
     * @param request: The request in-question that we're filtering.
     * @return true if yes, false if no.
     */
    boolean shouldHandle(NetflixDataRequest request);
}
