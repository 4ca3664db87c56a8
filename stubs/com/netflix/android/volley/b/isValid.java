// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): NoCache, a cache that keeps nothing.
package com.netflix.android.volley.b;

public class isValid implements com.netflix.android.volley.getMetric {
}
