package com.netflix.depp.api

/**
 * What an [ItemRenderer] renders its items in (in no file; written where the item renderer names it).
 */
public interface RenderContext
