/*
 * Adds no members to Drm; DrmRequests builds on this type.
 */
package com.netflix.mediaclient.d.c;

public interface DrmBase extends Drm {}
