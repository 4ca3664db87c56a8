package com.netflix.mediaclient.ui.widget

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The alert dialog the SDK's activities display (NetflixActivity.displayDialog). */
object UpdateDialog {
    class Builder(context: Context) : AlertDialog.Builder(context)
}
