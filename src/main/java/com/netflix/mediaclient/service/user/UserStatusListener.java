package com.netflix.mediaclient.service.user;

/**
 * Hears the user agent's sign-in and profile changes (missing from the first commit; the callbacks
 * are the ones its listeners override, each with an empty default).
 */
public interface UserStatusListener {
    default void onLogin() {
    }

    default void onLogout(UserAgent.LogoutReason reason) {
    }

    default void onProfileChangeStarting(boolean sticky) {
    }

    default void onProfileChange(boolean changed) {
    }

    default void onCurrentProfileStateChanged() {
    }

    default void onCurrentProfileReadyToUse() {
    }

    default void onPlayerTransfer() {
    }

    default void onAccountInvalid() {
    }

    /** The player's handle after a set-handle the server accepted (null when it sent none). */
    default void onHandleChanged(String handle) {
    }
}
