/*
 * Three statuses a push credentials request can report: local, remote, notFound.
 */
package com.netflix.cl.model;

public enum PushCredentialsRequestedStatus {
    local,
    remote,
    notFound;
}
