package com.netflix.mediaclient.util

import androidx.appcompat.app.AlertDialog

/** Builds the alert and shows it (missing from the first commit; the game menu's sign-out confirmation calls it). */
fun AlertDialog.Builder.showDialog(): AlertDialog = show()
