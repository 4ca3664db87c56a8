package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.os.Handler
import com.netflix.mediaclient.service.error.AlertDialogDescriptor

/** Builds the alert dialogs the SDK's activities show for service messages. */
object AlertDialogFactory {
    /** A descriptor with a second, negative button. */
    class TwoButtonAlertDialogDescriptor(
        title: String?,
        message: String?,
        positiveButtonLabel: String?,
        positiveButtonHandler: Runnable?,
        val negativeButtonLabel: String?,
        val negativeButtonHandler: Runnable?,
    ) : AlertDialogDescriptor(title, message, positiveButtonLabel, positiveButtonHandler)

    /**
     * A builder for the dialog the descriptor describes. Each button's action is posted to
     * [handler] when there is one, else run at once.
     */
    fun createDialog(context: Context, handler: Handler?, descriptor: AlertDialogDescriptor): UpdateDialog.Builder {
        fun run(action: Runnable?) {
            if (action == null) return
            if (handler != null) handler.post(action) else action.run()
        }
        val builder = UpdateDialog.Builder(context)
        builder.setTitle(descriptor.title)
        builder.setMessage(descriptor.message)
        builder.setPositiveButton(descriptor.positiveButtonLabel) { _, _ -> run(descriptor.positiveButtonHandler) }
        if (descriptor is TwoButtonAlertDialogDescriptor) {
            builder.setNegativeButton(descriptor.negativeButtonLabel) { _, _ -> run(descriptor.negativeButtonHandler) }
        }
        return builder
    }
}
