/*
 * Two-state sealed result; Renderer.renderItem returns Handled after adding its item.
 */
package com.netflix.depp.api

public sealed class RenderResult {
    object NotHandled : RenderResult()
    object Handled : RenderResult()
}
