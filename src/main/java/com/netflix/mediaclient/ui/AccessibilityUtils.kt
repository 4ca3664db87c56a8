/*
 * Changes what accessibility services announce for a view by installing a delegate that edits the
 * node info after the default setup. Each helper sets a new delegate, so a later call on the same
 * view replaces the earlier one, including one installed by the other helper.
 */
package com.netflix.mediaclient.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

object AccessibilityUtils {

    enum class RoleDescription(val role: String) {
        BUTTON("Button")
    }

    /**
     * A null phrase leaves that part of the node as the default setup made it, so a call with no
     * arguments still replaces any earlier delegate.
     */
    internal fun View.modifyAccessibilityPhrases(hintPhrase: String? = null, activatePhrase: String? = null) {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // 16 is the click action, labelled with the phrase spoken for activating the view
                if (activatePhrase != null) {
                    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, activatePhrase))
                }
                if (hintPhrase != null) {
                    info.setHintText(hintPhrase)
                }
            }
        })
    }

    @JvmStatic
    fun View.setAccessibilityRoleDescription(roleDescription: RoleDescription) {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setRoleDescription(roleDescription.role)
            }
        })
    }
}
