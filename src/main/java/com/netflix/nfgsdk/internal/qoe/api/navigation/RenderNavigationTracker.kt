package com.netflix.nfgsdk.internal.qoe.api.navigation

/**
 * Tracks the rendering of a screen as one RenderNavigationLevel session at a time.
 */
interface RenderNavigationTracker
