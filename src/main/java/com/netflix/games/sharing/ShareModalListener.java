package com.netflix.games.sharing;

import com.netflix.mediaclient.ui.sharing.ShareResult;

import org.jetbrains.annotations.NotNull;

public interface ShareModalListener {

  // Passes null for result (bit 1 of mask) and shareId (bit 2 of mask) when those bits are set.
  static void onShareResultDefault(ShareModalListener listener, ShareResult result, String shareId, long uid, String message, int mask) {
    // Mask value 1 nulls the result and value 2 nulls the shareId; uid and message always pass
    // through unchanged.
    listener.onShareResult((mask & 1) != 0 ? null : result, (mask & 2) != 0 ? null : shareId, uid, message);
  }

  void onShareConfig(@NotNull ShareModalConfig config, @NotNull String screenTitle);

  void onShareResult(ShareResult result, String shareId, long uid, @NotNull String message);
}
