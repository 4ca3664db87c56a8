package com.netflix.mediaclient.service.request.callback;

/**
 * A callback registered under a key with the social UI handler (missing from the first commit; named
 * by games/social/ui/handler/SocialUiHandler, which nothing implements yet, and nothing calls a member
 * of it).
 */
public interface RequestCallback {
}
