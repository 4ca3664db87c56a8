package com.netflix.nfgsdk.internal.qoe.core.navigation;

import com.netflix.mediaclient.LogTagProvider;

/**
 * The log tag of the navigation logging.
 */
final class NavigationLog {
    static final LogTagProvider TAG = new LogTagProvider("nf_navigation");

    private NavigationLog() {
    }
}
