package com.netflix.depp.api

/**
 * What a rendered page hands its events to (in no file; written where the discovery page names it): the user's
 * actions on its elements ([onClick]) and what it tracks of them ([onImpression]: an element seen, a section or
 * the page scrolled to its end).
 */
public class UiEventCallbacks(
    public val onClick: (UiEvent<*, *, UiEvent.ActionType>) -> Unit = {},
    public val onImpression: (UiEvent<*, *, UiEvent.TrackingType>) -> Unit = {},
)
