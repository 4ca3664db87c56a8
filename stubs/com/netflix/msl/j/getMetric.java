// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a request key for a user: master token, user id token and SDK id.
package com.netflix.msl.j;

import com.netflix.msl.f.CompositeMetrics;
import com.netflix.msl.f.toString;

public class getMetric extends diff {
    public final CompositeMetrics masterToken;
    public final toString userIdToken;
    public final String sdkId;

    public getMetric(Object mslContext, CompositeMetrics masterToken, toString userIdToken, String sdkId) {
        this.masterToken = masterToken;
        this.userIdToken = userIdToken;
        this.sdkId = sdkId;
    }
}
