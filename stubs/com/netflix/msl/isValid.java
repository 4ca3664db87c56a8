// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the message builder artifact that carries the client environment.
package com.netflix.msl;

import com.netflix.msl.client.config.ClientEnvironment;

public final class isValid {
    public final ClientEnvironment environment;

    public isValid(ClientEnvironment environment) {
        this.environment = environment;
    }
}
