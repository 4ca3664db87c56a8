/*
 * Adds a method that resolves a route to a plain string.
 */
package com.netflix.mediaclient.service.webclient;

public interface WebClientUrls extends UrlBuilder {
    String resolveUrl(String route);
}
