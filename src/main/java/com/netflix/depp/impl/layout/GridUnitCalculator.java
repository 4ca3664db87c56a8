/*
 * Derives a grid unit width in dp from the current Configuration. A column count, chosen by
 * orientation and by screen size class, divides the usable screen width. The width is computed
 * only when composer.C() returns the same object as Composer.a.a(). In that case the result is
 * passed to composer.t; otherwise the value already read back is used.
 */
package com.netflix.depp.impl.layout;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import p2.f_2;

public final class GridUnitCalculator {

  /**
   * Returns the float read from the f_2 value, whether it was computed in this call or returned by
   * composer.C().
   */
  public static final float gridUnit(final Composer composer) {
    composer.U(-760910423);
    final Configuration configuration = composer.k(AndroidCompositionLocals_androidKt.f());
    composer.U(1849434622);
    Object cached = composer.C();
    if (cached == Composer.a.a()) {
      final int orientation = configuration.orientation;
      // Divisor picked from the screen size class (screenLayout & 0xF); orientation 2 is landscape.
      float columns;
      // Size classes outside 1 to 4, including 0, fall to 3.0 in both orientations; within 1 to 4,
      // a larger class gets more columns.
      if (orientation == 2) {
        switch (configuration.screenLayout & 0xF) {
          case 1: {
            columns = 3.0F;
            break;
          }
          case 2: {
            columns = 3.5F;
            break;
          }
          case 3: {
            columns = 4.0F;
            break;
          }
          case 4: {
            columns = 4.5F;
            break;
          }
          default: {
            columns = 3.0F;
            break;
          }
        }
      }
      else {
        switch (configuration.screenLayout & 0xF) {
          case 1: {
            columns = 2.5F;
            break;
          }
          case 2: {
            columns = 3.5F;
            break;
          }
          case 3: {
            columns = 4.5F;
            break;
          }
          case 4: {
            columns = 5.5F;
            break;
          }
          default: {
            columns = 3.0F;
            break;
          }
        }
      }
      // In landscape only half of the screen width is used.
      cached = f_2.k(f_2.n((2 == orientation ? configuration.screenWidthDp / 2 : configuration.screenWidthDp) / columns));
      composer.t(cached);
    }
    final float gridUnit = ((f_2) cached).s();
    composer.O();
    composer.O();
    return gridUnit;
  }
}
