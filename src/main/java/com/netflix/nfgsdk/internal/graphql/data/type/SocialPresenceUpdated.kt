/*
 * Pairs a setting string with a SocialPresentActionSheetStart scope; instances are equal only when
 * both fields match.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class SocialPresenceUpdated(
  val setting: String,
  val scope: SocialPresentActionSheetStart
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SocialPresenceUpdated) return false
    if (setting != other.setting) return false
    if (scope != other.scope) return false
    return true
  }

  override fun hashCode(): Int {
    var result = setting.hashCode()
    // Multiplying by 31 keeps field order significant: setting hash 2 and scope hash 5 give 67.
    result = 31 * result + scope.hashCode()
    return result
  }

  override fun toString(): String =
      "NGPPlayerPrivacy_UpdatePrivacySettingInput(setting=$setting, scope=$scope)"
}
