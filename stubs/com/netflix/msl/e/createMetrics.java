// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the user authentication header data.
package com.netflix.msl.e;

import com.netflix.msl.client.UserIdentity;
import com.netflix.msl.client.util.UserHeaderData;

public class createMetrics extends diff {
    public final UserIdentity user;
    public final UserHeaderData data;

    public createMetrics(UserIdentity user, UserHeaderData data) {
        this.user = user;
        this.data = data;
    }
}
