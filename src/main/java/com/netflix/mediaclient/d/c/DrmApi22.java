/*
 * Empty sub-interface of Drm, implemented by MediaDrmApi22 so wrappers can be typed by level.
 */
package com.netflix.mediaclient.d.c;

public interface DrmApi22 extends Drm {
}
