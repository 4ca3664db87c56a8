package com.netflix.nfgsdk.internal.qoe.api.navigation

/**
 * A screen whose rendering is tracked: it starts and ends its render navigation-level session.
 */
interface RenderNavigationHost
