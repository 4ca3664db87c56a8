// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the client errors: the handler for an error header, if there is one.
package com.netflix.msl.client.error;

import com.netflix.msl.client.ClientContext;

public final class ClientErrors {
    public static ClientError from(com.netflix.msl.d.CompositeMetrics error, ClientContext context) {
        final ErrorAction action = ErrorHandlerFactory.create(error, context.getClient());
        return action == null ? null : new ClientError() {
            @Override
            public void handle() {
                action.execute();
            }
        };
    }
}
