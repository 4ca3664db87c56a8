/*
 * Declares a metrics source that takes one listener with start and stop hooks and reports whether
 * it is enabled.
 */
package com.netflix.nfgsdk.metrics;

import androidx.annotation.NonNull;

public interface MetricsCallback {

  interface Callback {
    void onStart();
    void onStop();
  }

  void setCallback(@NonNull Callback callback);

  boolean isEnabled();
}
