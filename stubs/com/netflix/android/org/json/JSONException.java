// Stand-in for the maker's repackaged org.json (com.netflix.android.org.json, not served): the
// exception its parsers and getters throw.
package com.netflix.android.org.json;

public class JSONException extends RuntimeException {
    public JSONException(String message) {
        super(message);
    }
}
