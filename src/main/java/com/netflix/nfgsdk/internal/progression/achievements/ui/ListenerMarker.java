/*
 * Declares an empty interface without methods, so implementing it adds no obligations.
 */
package com.netflix.nfgsdk.internal.progression.achievements.ui;

public interface ListenerMarker {}
