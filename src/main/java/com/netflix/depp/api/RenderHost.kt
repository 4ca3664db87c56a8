package com.netflix.depp.api

/**
 * The page that hosts what a [Renderer] draws (in no file; written where [Renderer] names it).
 */
public interface RenderHost
