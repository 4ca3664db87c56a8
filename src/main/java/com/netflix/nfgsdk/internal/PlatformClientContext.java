package com.netflix.nfgsdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.netflix.mediaclient.ui.api.SdkUiApi;

/**
 * Represents the runtime info of an app from Netflix client
 */
public interface PlatformClientContext {

  @NonNull
  Gson getGson();

  /**
   * Null when no override has been set.
   */
  @Nullable
  Integer getOverrideId();

  @NonNull
  Context getContext();

  @NonNull
  SdkUiApi getUiApi();

  @NonNull
  String getPackageName();

  /**
   * Creation time of the context, taken from Clock in GameAppContext.
   */
  long getStartTime();

  /** The Android context under the other names the SDK's agents read it by. */
  @NonNull
  default Context getAndroidContext() {
    return getContext();
  }

  @NonNull
  default Context getApplicationContext() {
    return getContext().getApplicationContext();
  }

  @NonNull
  default Context getAppContext() {
    return getApplicationContext();
  }

  @NonNull
  default SdkUiApi getSdkUiApi() {
    return getUiApi();
  }

  /**
   * The client as a web page the SDK opens names it in its address: the game's package (missing
   * from the first commit; the moderation screen adds it to the community guidelines' address).
   */
  @NonNull
  default String toUrlParameter() {
    return getPackageName();
  }
}
