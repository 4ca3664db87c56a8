/*
 * Contract for turning route strings into URLs and exposing a base URL.
 */
package com.netflix.mediaclient.service.webclient;

import java.net.URL;

public interface UrlBuilder {
    URL createUrl(String route);

    URL getBaseUrl();

    URL getUrl(String route);
}
