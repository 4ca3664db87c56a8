package com.netflix.mediaclient.ui.identity.interstitial

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.netflix.nfgsdk.R

/**
 * The identity screen's "learn more" about game handles (missing from the first commit; written from
 * IdentityFragment's call, in its plainest form): what a handle is, for the profile it is made for,
 * with a button that closes it. The avatar's address is kept with the profile's name, for a view
 * that shows it.
 */
class InterstitialDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val profileName = arguments?.getString(ARG_PROFILE_NAME) ?: ""
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.identity_interstitial_title)
            .setMessage(getString(R.string.identity_interstitial_message, profileName))
            .setPositiveButton(R.string.label_ok) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        private const val ARG_AVATAR_URL = "avatarUrl"
        private const val ARG_PROFILE_NAME = "profileName"

        fun newInstance(avatarUrl: String?, profileName: String?) = InterstitialDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_AVATAR_URL, avatarUrl)
                putString(ARG_PROFILE_NAME, profileName)
            }
        }
    }
}
