package com.netflix.mediaclient.ui.kids;

/**
 * Whether the SDK's screens take their kids form (missing from the first commit; written from the
 * welcome screen, which reads it as a property, and the menu's view model, which calls it).
 */
public interface KidsConfig {
    boolean isKidsModeEnabled();
}
