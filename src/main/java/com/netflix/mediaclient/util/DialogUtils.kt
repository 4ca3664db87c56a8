package com.netflix.mediaclient.util

import android.app.Dialog
import android.view.WindowManager

/** The SDK's dialogs show over a full-screen game, so they keep the status bar hidden. */
object DialogUtils {
    @JvmStatic
    fun applyDialogStyle(dialog: Dialog) {
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
