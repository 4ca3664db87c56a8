/*
 * Records an Intent's deep link in the client logger: log rebuilds the intent's data uri with a
 * source parameter, taken from DeepLinkInfo when present or else from the uri's own source query,
 * adds the text as a DeepLinkInput context, and separately adds the shared uuid as a
 * DeepLinkSharedContext.
 */
package com.netflix.nfgsdk.internal;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.DeepLinkInput;
import com.netflix.cl.model.context.DeepLinkSharedContext;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.StringUtils;

import java.util.List;

/** Utility class to simplify logging of deep link information. */
public final class DeepLinkLogger {
  private static final String TAG = "nf_nfgSdk_deep_link";

  /**
   * Logs the deep link information carried by the given intent.
   */
  public static void log(@Nullable Intent intent) {
    if (intent == null) {
      return;
    }
    final DeepLinkInfo sharedInfo = DeepLinkInfo.parse(intent);
    final Uri uri = intent.getData();
    final StringBuilder uriBuilder = uri != null ? new StringBuilder(String.valueOf(uri))
      : new StringBuilder();
    // A parsed DeepLinkInfo always has a non-empty source, so this branch runs whenever one was
    // found; a uri that already has a query gains &source=samurai, one without gains
    // ?source=samurai, and with no uri the text is just source=samurai.
    if (sharedInfo != null && StringUtils.isNotEmpty(sharedInfo.source)) {
      appendSource(uriBuilder, uri, sharedInfo.source);
    } else {
      // Otherwise fall back to the "source" query parameter of the uri
      List<String> source = getSourceParams(uri);
      if (source != null && source.size() > 0) {
        appendSource(uriBuilder, uri, source.get(0));
      }
    }
    String uriString = uriBuilder.toString();
    // An intent with neither data nor a usable source leaves the text empty, and then no
    // DeepLinkInput is added.
    if (StringUtils.isNotEmpty(uriString)) {
      Log.info(TAG, "deeplink logging %s", uriString);
      Logger.INSTANCE.addContext(new DeepLinkInput(false, uriString, 1.0));
    }
    if (sharedInfo != null) {
      Logger.INSTANCE.addContext(new DeepLinkSharedContext(sharedInfo.uuid));
    }
  }

  private static void appendSource(@NonNull StringBuilder sb, @NonNull Uri uri,
    @Nullable String source) {
    if (StringUtils.isNotEmpty(source)) {
      if (uri != null) {
        if (StringUtils.isEmpty(uri.getQuery())) {
          sb.append("?");
        } else {
          sb.append("&");
        }
      }
      sb.append("source=").append(source);
    }
  }

  @Nullable
  private static List<String> getSourceParams(@Nullable Uri uri) {
    if (uri == null) {
      return null;
    }
    // Uri.getQueryParameters throws UnsupportedOperationException for non-hierarchical uris, so
    // failures are logged and reported as null, which the caller treats like an empty list.
    try {
      return uri.getQueryParameters("source");
    } catch (Throwable t) { // safeguard
      Log.error(TAG, t, "error retrieving source from deeplink uri");
      return null;
    }
  }
}
