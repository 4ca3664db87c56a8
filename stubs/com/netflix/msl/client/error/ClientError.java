// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): an error a client handles itself.
package com.netflix.msl.client.error;

public interface ClientError {
    void handle();
}
