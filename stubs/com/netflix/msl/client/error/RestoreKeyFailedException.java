// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a stored key that could not be restored.
package com.netflix.msl.client.error;

public class RestoreKeyFailedException extends Exception {
    public RestoreKeyFailedException(String message) {
        super(message);
    }
}
