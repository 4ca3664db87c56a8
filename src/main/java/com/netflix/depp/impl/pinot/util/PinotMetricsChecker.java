/*
 * Checks whether a section's entity connection has loaded fewer edges than its reported total
 * count.
 */
package com.netflix.depp.impl.pinot.util;

import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityConnectionFragment;
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment;

import java.util.List;

public final class PinotMetricsChecker {

  // True when fewer edges are loaded than the reported total count.
  public static final boolean isBelowExpected(
      final SectionFragment.Entities expected) {
    EntityConnectionFragment connection;
    List<EntityConnectionFragment.Edge> edges;
    int n;
    // A null entities object, connection or edge list all count as zero loaded edges.
    if (expected != null && (connection = expected.getEntityConnection()) != null
        && (edges = connection.getEdges()) != null) {
      n = edges.size();
    }
    else {
      n = 0;
    }
    final int size = n;
    EntityConnectionFragment totalConnection;
    // With no connection the total is also zero, so the result is false. For example, 20 edges
    // against a total of 50 gives true, and 50 of 50 gives false.
    if (expected != null && (totalConnection = expected.getEntityConnection()) != null) {
      n = totalConnection.getTotalCount();
    }
    else {
      n = 0;
    }
    return size < n;
  }
}
