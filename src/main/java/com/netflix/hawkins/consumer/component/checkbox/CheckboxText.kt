package com.netflix.hawkins.consumer.component.checkbox

/**
 * Holder class for text shown beside [HawkinsCheckboxWithText]
 *
 * @property label Primary text shown beside [HawkinsCheckboxWithText]
 * @property description Optional secondary text or list of secondary text/bullet points shown
 *  beside [HawkinsCheckboxWithText]
 * @property errorMessage Optional error message shown beside [HawkinsCheckboxWithText]
 */
data class CheckboxText(
  val label: String,
  val description: CheckboxDescription? = null,
  val errorMessage: String? = null
) {
  /**
   * Log output uses the prefix HawkinsCheckboxText rather than the class name, so anything
   * matching on the default data class format will not see it.
   */
  override fun toString(): String =
    "HawkinsCheckboxText(label=$label, description=$description, errorMessage=$errorMessage)"
}
