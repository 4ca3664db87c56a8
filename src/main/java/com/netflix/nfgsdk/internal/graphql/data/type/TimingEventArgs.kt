/*
 * Input value for NGPAndroidSdkConfigParams carrying optional device details such as memory, OS
 * API level, chipset and WebView package. Every field defaults to Optional.Absent, so a caller
 * sets only what it knows. equals, hashCode and toString each walk the same ten fields in
 * declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Each field is an Optional of a nullable value, so it has three states: Absent, Present(null) and
 * Present(value). equals treats these states as distinct.
 */
class TimingEventArgs(
    val memoryInMB: Optional<Int?> = Optional.Absent,
    val manufacturer: Optional<String?> = Optional.Absent,
    val modelName: Optional<String?> = Optional.Absent,
    val osApi: Optional<Int?> = Optional.Absent,
    val chipset: Optional<String?> = Optional.Absent,
    val chipsetHardware: Optional<String?> = Optional.Absent,
    val webViewPackageName: Optional<String?> = Optional.Absent,
    val webViewVersionName: Optional<String?> = Optional.Absent,
    val formFactor: Optional<String?> = Optional.Absent,
    val nrdpDeviceModel: Optional<String?> = Optional.Absent
) {
  /**
   * Folds the ten field hashes from left to right with multiplier 31. For two fields h1 and h2 the
   * result is h1*31+h2, and any Int overflow wraps around.
   */
  override fun hashCode(): Int{
    var hash = memoryInMB.hashCode()
    hash = (hash * 31) + manufacturer.hashCode()
    hash = (hash * 31) + modelName.hashCode()
    hash = (hash * 31) + osApi.hashCode()
    hash = (hash * 31) + chipset.hashCode()
    hash = (hash * 31) + chipsetHardware.hashCode()
    hash = (hash * 31) + webViewPackageName.hashCode()
    hash = (hash * 31) + webViewVersionName.hashCode()
    hash = (hash * 31) + formFactor.hashCode()
    hash = (hash * 31) + nrdpDeviceModel.hashCode()
    return hash
  }

  /**
   * Each ${""} piece inserts nothing, so every field prints as name=value followed by a comma and
   * a space, except the last field.
   */
  override fun toString(): String = "NGPAndroidSdkConfigParams(" +
      "memoryInMB=${memoryInMB}, ${""}"+
      "manufacturer=${manufacturer}, ${""}"+
      "modelName=${modelName}, ${""}"+
      "osApi=${osApi}, ${""}"+
      "chipset=${chipset}, ${""}"+
      "chipsetHardware=${chipsetHardware}, ${""}"+
      "webViewPackageName=${webViewPackageName}, ${""}"+
      "webViewVersionName=${webViewVersionName}, ${""}"+
      "formFactor=${formFactor}, ${""}"+
      "nrdpDeviceModel=${nrdpDeviceModel}" + ")"

  /**
   * Returns false at the first field that differs, so two fields match only when both their
   * presence and their value agree.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TimingEventArgs) {
      return false
    }
    if (memoryInMB != other.memoryInMB) {
      return false
    }
    if (manufacturer != other.manufacturer) {
      return false
    }
    if (modelName != other.modelName) {
      return false
    }
    if (osApi != other.osApi) {
      return false
    }
    if (chipset != other.chipset) {
      return false
    }
    if (chipsetHardware != other.chipsetHardware) {
      return false
    }
    if (webViewPackageName != other.webViewPackageName) {
      return false
    }
    if (webViewVersionName != other.webViewVersionName) {
      return false
    }
    if (formFactor != other.formFactor) {
      return false
    }
    if (nrdpDeviceModel != other.nrdpDeviceModel) {
      return false
    }
    return true
  }
}
