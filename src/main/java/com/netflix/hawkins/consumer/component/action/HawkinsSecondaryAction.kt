package com.netflix.hawkins.consumer.component.action

/**
 * Secondary CTA actions
 */
data class HawkinsSecondaryAction(val text: String,
                                  val onClick: () -> Unit)
