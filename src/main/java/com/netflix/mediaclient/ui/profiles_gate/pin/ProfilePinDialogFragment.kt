/*
 * Dialog that collects a profile PIN and passes it, with the profile id, to an activity-scoped
 * ProfilePinViewModel for profile selection. newInstance writes the id into the arguments bundle,
 * and onCreateView reads it back, caches the view references and wires two submit paths. A text
 * watcher submits as soon as four characters are typed, and the keyboard Done action submits at
 * four or more. While progressShowing is true the watcher ignores edits. showProgress and
 * handlePinError switch that state and reset the field after a rejected PIN, and dismissal hides
 * the keyboard and asks the view model to cancel selection.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.DefaultClLogger as ClientLogger
import com.netflix.games.cl.ErrorReporter
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.PinDialogBinding

class ProfilePinDialogFragment : AppCompatDialogFragment() {

    /* class constants */
    companion object {
        const val TAG = "ProfilePinDialogFragment_TAG"
        private val LOCK_URL = "https://www.streaming-service.example/profiles/lock/"

        /**
         * Stores the id under the "profileId" key, the same key onCreateView reads, so the value
         * travels in the fragment's arguments.
         */
        fun newInstance(profileId: String): ProfilePinDialogFragment {
            val bundle = Bundle()
            bundle.putString("profileId", profileId)

            val dialog = ProfilePinDialogFragment()
            dialog.arguments = bundle
            return dialog
        }
    }

    /* runtime data */
    private var binding: PinDialogBinding? = null
    private var profileId: String? = null
    private var progressBar: ProgressBar? = null
    private var pinEditText: EditText? = null
    private var viewModel: ProfilePinViewModel? = null
    /**
     * Written only by showProgress; while true, afterTextChanged skips both error reset and
     * submission.
     */
    private var progressShowing = false
    private var errorShown = false
    private var errorIcon: ImageView? = null
    private var errorText: NetflixTextView? = null
    private val metrics = ErrorReporter(ClientLogger())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PinDialogBinding.bind(inflater.inflate(R.layout.pin_dialog, container, false))
        // Stays null if the dialog was not built through newInstance, and processUserInputPin then
        // sends nothing.
        this.profileId = arguments?.getString("profileId")

        activity?.let {
            // Scoped to the hosting activity, so the instance is shared with other owners in that
            // activity; if activity is null here, viewModel stays null and submitting or
            // cancelling does nothing.
            viewModel = ViewModelProvider(it, ProfilePinViewModelFactory())
                    .get(ProfilePinViewModel::class.java)
        }

        binding?.also {
            pinEditText = it.pinEditText
            progressBar = it.progressBar
            errorIcon = it.errorIcon
            errorText = it.errorText
            it.profileLockLink.setOnClickListener { view -> openLockPage(this, view) }
        }

        pinEditText?.setOnEditorActionListener(
                object : TextView.OnEditorActionListener {
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        val text = v?.text?.toString().orEmpty()
                        // Done submits only at four or more characters; shorter input returns
                        // false, so the action is left to default handling.
                        if (actionId == EditorInfo.IME_ACTION_DONE && longEnoughToManuallySubmit(text.length)) {
                            processUserInputPin(text)
                            return true
                        }
                        return false
                    }
                }
        )
        pinEditText?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // empty
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // empty
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        val text = editable.toString()
                        // Edits made while progress is showing are ignored, including the clear in
                        // handlePinError when it runs during a request.
                        if (progressShowing) return
                        // Below four characters the field stays editable and the error icon is
                        // hidden. Typing the fourth digit of 1234 disables the field and submits
                        // at once. Keep this threshold in step with longEnoughToManuallySubmit.
                        if (text.length < 4) {
                            pinEditText?.isEnabled = true
                            pinEditText?.error = null
                            showErrorIcon(false)
                        } else {
                            pinEditText?.isEnabled = false
                            activity?.let {
                                processUserInputPin(editable.toString())
                            }
                        }
                    }
                }
        )
        focusPinField()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        pinEditText?.also { inputView ->
            val imm = (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            imm?.hideSoftInputFromWindow(inputView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // Runs before super.onDismiss, after the keyboard is hidden from the field's window.
        viewModel?.cancelPinSelection()

        super.onDismiss(dialog)
    }

    /**
     * Toggles between spinner and field; INVISIBLE rather than GONE keeps the field's layout space
     * while the spinner shows.
     */
    fun showProgress(showProgress: Boolean) {
        progressShowing = showProgress
        progressBar?.visibility = if (progressShowing) View.VISIBLE else View.GONE
        pinEditText?.visibility = if (progressShowing) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Process user entered PIN
     *
     * @param pinCode entered PIN
     */
    private fun processUserInputPin(pinCode: String) {
        // Nothing is sent when either profileId or viewModel is null.
        profileId?.let { viewModel?.selectProfile(it, pinCode) }
    }

    /**
     * Whether a PIN of the given length may be submitted from the keyboard action
     */
    private fun longEnoughToManuallySubmit(length: Int): Boolean {
        return length >= 4
    }

    /**
     * Focus PIN field and show keyboard
     */
    private fun focusPinField() {
        if (pinEditText == null) return
        pinEditText?.apply {
            // A field that already has focus gets no new focus change, so the keyboard is
            // requested directly.
            if (isFocused) {
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            } else {
                // The listener is set before requestFocus so the focus change that follows reaches
                // it.
                onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> onPinFocusChanged(this, this@ProfilePinDialogFragment, view, hasFocus) }
                requestFocus()
            }
        }
    }

    fun handlePinError(status: Status) {
        // Clearing fires afterTextChanged with empty text, which hides the icon unless
        // progressShowing is still true. Because the icon is made visible afterwards, it stays
        // shown in both cases until the next short edit.
        pinEditText?.text?.clear()
        pinEditText?.isEnabled = true
        errorText?.setText(R.string.label_pin_error)
        errorShown = true
        errorIcon?.visibility = View.VISIBLE
        showProgress(false)
        focusPinField()
        metrics.logStatus(ErrorType.identity, status)
    }

    private fun showErrorIcon(show: Boolean) {
        errorShown = show
        errorIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The profile id is appended to LOCK_URL. The resolveActivity check skips startActivity when
     * no installed app handles the view intent, which avoids ActivityNotFoundException.
     */
    private fun openLockPage(fragment: ProfilePinDialogFragment, sourceView: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(LOCK_URL + fragment.profileId))
        if (fragment.activity?.let { intent.resolveActivity(it.packageManager) } != null) {
            fragment.startActivity(intent)
        }
    }

    private fun onPinFocusChanged(text: EditText, fragment: ProfilePinDialogFragment, view: View, hasFocus: Boolean) {
        // Waits 100 ms after each focus change before asking for the keyboard; showKeyboard acts
        // only when focus was gained.
        text.postDelayed({ showKeyboard(hasFocus, fragment, text) }, 100)
    }

    private fun showKeyboard(hasFocus: Boolean, fragment: ProfilePinDialogFragment, text: EditText) {
        if (hasFocus) {
            val imm = fragment.activity
                    ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
        }
    }

}
