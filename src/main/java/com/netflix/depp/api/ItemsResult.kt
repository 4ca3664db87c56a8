package com.netflix.depp.api

/**
 * What [ItemRenderer.buildItems] gives back for the items it added (in no file; written where the
 * item renderer names it).
 */
public interface ItemsResult
