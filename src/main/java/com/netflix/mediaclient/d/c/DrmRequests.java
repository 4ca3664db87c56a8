/*
 * Extends DrmBase and nests Provisioner, an empty Drm.ProvisionRequest subtype.
 */
package com.netflix.mediaclient.d.c;

public interface DrmRequests extends DrmBase {
    interface Provisioner extends Drm.ProvisionRequest {}
}
