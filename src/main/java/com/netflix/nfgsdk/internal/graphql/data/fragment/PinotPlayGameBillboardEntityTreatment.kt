/*
 * Holds a billboard treatment decoded from a GraphQL fragment: an optional display string,
 * optional logging data carrying an impression token, and an optional list of buttons. Each button
 * pairs its GraphQL typename with PinotButton fragment data. Every level compares and hashes by
 * value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * buttons can be null as a whole and can also hold null entries. A null list and an empty list are
 * different values under equals.
 */
class PinotPlayGameBillboardEntityTreatment(
  val displayString: String?,
  val loggingData: LoggingData?,
  val buttons: List<Button?>?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PinotPlayGameBillboardEntityTreatment) {
      return false
    }
    if (displayString != other.displayString) {
      return false
    }
    if (loggingData != other.loggingData) {
      return false
    }
    // List equality checks size and then each element in order, so the same buttons in a different
    // order make the treatments unequal.
    if (buttons != other.buttons) {
      return false
    }
    return true
  }

  /**
   * Each nullable field adds 0 when absent. A treatment with all three fields null therefore
   * hashes to 0.
   */
  override fun hashCode(): Int {
    var result = displayString?.hashCode() ?: 0
    result = result * 31 + (loggingData?.hashCode() ?: 0)
    result = result * 31 + (buttons?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "PinotPlayGameBillboardEntityTreatment(displayString=$displayString, loggingData=$loggingData, buttons=$buttons)"

  /**
   * Equal exactly when the impression tokens match, and two null tokens count as equal.
   */
  class LoggingData(
    val impressionToken: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is LoggingData) {
        return false
      }
      if (impressionToken != other.impressionToken) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = impressionToken?.hashCode() ?: 0

    override fun toString(): String = "LoggingData(impressionToken=$impressionToken)"
  }

  /**
   * Both fields are required, so the hash needs no null handling.
   */
  class Button(
    val typename: String,
    val pinotButton: PinotButton
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Button) {
        return false
      }
      if (typename != other.typename) {
        return false
      }
      if (pinotButton != other.pinotButton) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + pinotButton.hashCode()
      return result
    }

    override fun toString(): String = "Button(__typename=$typename, pinotButton=$pinotButton)"
  }
}
