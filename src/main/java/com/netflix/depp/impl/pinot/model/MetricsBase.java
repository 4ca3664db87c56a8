/*
 * Read-only metric record with a required name, an optional label, an int count and a nullable
 * Integer total.
 */
package com.netflix.depp.impl.pinot.model;

import org.jetbrains.annotations.NotNull;

public interface MetricsBase {

  @NotNull
  String getName();

  String getLabel();

  int getCount();

  Integer getTotal();
}
