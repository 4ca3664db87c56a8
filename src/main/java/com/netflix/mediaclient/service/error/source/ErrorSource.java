/*
 * Lists where an error came from; its single value is msl.
 */
package com.netflix.mediaclient.service.error.source;

public enum ErrorSource {
    msl
}
