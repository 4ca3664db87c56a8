// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): EntityAuthorization, which checks a device type against an authentication scheme.
package com.netflix.msl.i;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.e.equals;

public interface diff {
    void set(String deviceType, equals scheme) throws MslEntityAuthException;
}
