/*
 * Contract for setting and reading a non-null session id, plus a build action.
 */
package com.netflix.nfgsdk.internal.g;

import org.jetbrains.annotations.NotNull;

public interface CompositeMetricsCollectorBuilder {
    void setSessionId(String id);

    @NotNull
    String getSessionId();

    void build();
}
