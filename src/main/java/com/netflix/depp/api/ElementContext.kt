package com.netflix.depp.api

/**
 * The configuration an element is drawn with, under the name depp's debug label takes it by
 * (`impl/pinot/DebugLabel`): the [RendererContext] each [Renderer] is handed.
 */
public typealias ElementContext = RendererContext
