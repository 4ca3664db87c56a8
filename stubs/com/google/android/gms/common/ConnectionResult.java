// Stand-in for Google Play services' ConnectionResult (com.google.android.gms.common, play-services-basement;
// not served): the availability codes that GoogleApiAvailability answers.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_UPDATING = 18;

    private ConnectionResult() {
    }
}
