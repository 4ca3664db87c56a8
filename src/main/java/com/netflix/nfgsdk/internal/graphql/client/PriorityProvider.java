/*
 * Contract supplying a Priority value together with a boxed Boolean enabled flag.
 */
package com.netflix.nfgsdk.internal.graphql.client;

import com.netflix.mediaclient.util.Priority;

public interface PriorityProvider {
    Boolean isEnabled();

    Priority getPriority();
}
