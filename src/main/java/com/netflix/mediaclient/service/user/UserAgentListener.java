package com.netflix.mediaclient.service.user;

/**
 * A UserStatusListener that hears nothing until its subclass overrides a callback.
 */
public class UserAgentListener implements UserStatusListener {
}
