/*
 * Draws either a filled circle or a ring, centred in a box sized by the caller's modifier. Each
 * composable fills that box with a Canvas and hands its DrawScope to a private helper. Circle can
 * shift its drawing by dx/dy. Ring cuts a smaller oval out of a larger one.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

@Composable
fun Circle(argb: Color, modifier: Modifier = Modifier, dx: Float = 0f, dy: Float = 0f) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawTranslatedCircle(dx, dy, argb, this)
        }
    }
}

@Composable
fun Ring(argb: Color, widthDp: Dp, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawRing(argb, widthDp, this)
        }
    }
}

private fun drawRing(argb: Color, widthDp: Dp, scope: DrawScope) {
    // Outer diameter in pixels is the canvas's smaller side. The ovals start at the top-left
    // corner.
    val fullDiameter = with(scope) { scope.size.minDimension.toDp().toPx() }
    val ringWidth = with(scope) { widthDp.toPx() }
    val path1 = Path().apply { addOval(Rect(0f, 0f, fullDiameter, fullDiameter)) }
    // The inner oval is inset by the ring width on every side, e.g. 48px canvas and 4px width give
    // 4..44, so the band is 4px thick.
    val path2 = Path().apply { addOval(Rect(ringWidth, ringWidth, fullDiameter - ringWidth, fullDiameter - ringWidth)) }
    val ringPath = Path.combine(PathOperation.Difference, path1, path2)
    scope.drawPath(ringPath, argb)
}

private fun drawTranslatedCircle(dx: Float, dy: Float, argb: Color, scope: DrawScope) {
    // drawCircle's default radius is half the smaller side, centred; the translation moves it, and
    // finally undoes it even if drawing throws.
    scope.drawContext.transform.translate(dx, dy)
    try {
        scope.drawCircle(argb)
    } finally {
        scope.drawContext.transform.translate(-dx, -dy)
    }
}
