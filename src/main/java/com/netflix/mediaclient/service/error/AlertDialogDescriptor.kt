package com.netflix.mediaclient.service.error

/**
 * What an alert dialog shows: a title, a message and one button with its label and the action it
 * runs.
 */
open class AlertDialogDescriptor(
    val title: String?,
    val message: String?,
    val positiveButtonLabel: String?,
    val positiveButtonHandler: Runnable?,
)
