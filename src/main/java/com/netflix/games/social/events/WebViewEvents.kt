package com.netflix.games.social.events

/**
 * The social web view's events (missing from the first commit; events/WebViewController names its
 * navigation, and no caller reads a member of it).
 */
class WebViewEvents {
    class Navigation
}
