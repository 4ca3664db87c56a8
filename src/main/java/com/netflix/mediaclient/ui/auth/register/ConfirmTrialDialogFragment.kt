/*
 * Shows a trial-confirmation dialog built from the shared view model's `orderConfirm` data and
 * sends the user's consent choices back through that view model. `onCreateView` starts the view
 * metric, ends any pending next-button logging session, inflates the binding and gets the
 * activity-scoped view model. `onViewCreated` then fills the texts and builds one checkbox per
 * consent. Every checkbox records its state in `checkedStates` and calls `updateConfirmEnabled`,
 * which gates the confirm button. On confirm, every recorded key and its state is sent as a
 * consent list and the dialog closes; `onDestroyView` clears the binding and ends the view metric.
 */
package com.netflix.mediaclient.ui.auth.register

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo.api.Optional
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.mediaclient.util.StringConstants
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.ConfirmTrialBinding
import com.netflix.nfgsdk.databinding.ConsentItemBinding
import com.netflix.nfgsdk.databinding.PrimaryConsentViewBinding
import com.netflix.nfgsdk.internal.graphql.data.fragment.ConsentFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.type.ConsentInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.qoe.api.MetricsHolder

internal class ConfirmTrialDialogFragment : NetflixDialogFragment() {
    /**
     * Set in `onCreateView` and nulled in `onDestroyView`, so the `!!` uses below are only valid
     * while the view exists.
     */
    private var binding: ConfirmTrialBinding? = null

    private lateinit var viewModel: SdkAuthViewModel

    /**
     * The primary consent, set only when `orderConfirm` has one; when it is checked,
     * `updateConfirmEnabled` forces every other consent to checked.
     */
    private var consentMode: ModeFields.ConsentMode? = null
    /**
     * Consents whose keys must all be true before confirm is enabled: either the required items,
     * or one synthetic item wrapping the primary consent.
     */
    private var consentItems: List<ModeFields.ConsentItem>? = null
    /**
     * Current state for each consent key; every checkbox built in `onViewCreated` stores an entry,
     * and the whole map is sent on confirm. Items sharing a key share one entry, so the last write
     * wins.
     */
    private val checkedStates = mutableMapOf<String, Boolean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val metrics = MetricsHolder.getInstance()?.metrics
        metrics?.startView(
            activity as NetflixActivity,
            AppView.agreeTrialTermsOfUse,
        )
        // Ends the session kept in `NextButtonSessionIdHolder` and clears the holder, so a later
        // dialog does not end the same session again.
        Logger.endSession(NextButtonSessionIdHolder.sessionId)
        NextButtonSessionIdHolder.sessionId = null

        binding = ConfirmTrialBinding.bind(
            inflater.inflate(R.layout.confirm_trial_layout, container, false),
        )
        this.dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT),
        )

        setStyle(STYLE_NO_TITLE, 0)

        // Scoping to the activity means this dialog reads the same `orderConfirm` and `flowKey`
        // that the activity's other screens set on the view model.
        requireActivity().let { activity ->
            viewModel = ViewModelProvider(
                activity,
                SdkAuthViewModelFactory(activity),
            ).get(SdkAuthViewModel::class.java)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Pairs with the `startView` in `onCreateView` for the same `AppView`.
        val metrics = MetricsHolder.getInstance()?.metrics
        metrics?.endView(
            activity as NetflixActivity,
            AppView.agreeTrialTermsOfUse,
        )
    }

    override fun onResume() {
        super.onResume()
        // The transparent window background is applied again each time the dialog resumes.
        this.dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT,
            ),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val orderConfirm = viewModel.orderConfirm
        val targetWidth = 740
        setWidthPercent(this@ConfirmTrialDialogFragment, 90, targetWidth)
        binding!!.confirmButton.setOnClickListener { onConfirmClick(it) }
        // A blank title counts as missing, so the header is hidden both when the title is null and
        // when it is only whitespace.
        orderConfirm
            ?.header?.title?.value
            ?.ifBlank { null }
            ?.let {
                binding!!.header.text = it
                binding!!.header.visibility = View.VISIBLE
            }
            ?: run { binding!!.header.visibility = View.GONE }
        // The description is shown only when the text is non-null, and it is rendered as compact
        // HTML.
        binding!!.description.visibility = orderConfirm?.details?.cores?.text?.let { View.VISIBLE } ?: View.GONE
        orderConfirm?.details?.cores?.text?.let { htmltext ->
            binding!!.description.text = Html.fromHtml(htmltext, Html.FROM_HTML_MODE_COMPACT)
        }
        binding!!.subtitle.visibility = orderConfirm?.snapshot?.label?.value?.let { View.VISIBLE } ?: View.GONE
        orderConfirm?.snapshot?.label?.value?.let { binding!!.subtitle.text = it }
        binding!!.confirmButton.visibility =
            orderConfirm?.confirmAction?.reset?.label?.value?.let { View.VISIBLE } ?: View.GONE
        orderConfirm?.confirmAction?.reset?.label?.value?.let { binding!!.confirmButton.text = it }
        binding!!.itemsText.visibility = orderConfirm?.addMetrics?.let {
            if (it.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } ?: View.GONE
        // Joins each metric's value with `LIST_SEPARATOR`; for example, values "a" and "b" become
        // "a", the separator, then "b".
        orderConfirm?.addMetrics?.let { list ->
            list.map { it.value.value }.joinToString(StringConstants.LIST_SEPARATOR).let { listString ->
                binding!!.itemsText.visibility = View.VISIBLE
                binding!!.itemsText.text = listString
            }
        }
        binding!!.privacyButton.setOnClickListener { onPrivacyClick(orderConfirm, it) }
        binding!!.termsButton.setOnClickListener {
            onTermsClick(
                orderConfirm,
                it,
            )
        }
        binding!!.signOutButton.setOnClickListener { onSignOutClick(it) }

        orderConfirm?.consent?.let { consent ->
            this.consentMode = consent
            // Inflated with no parent; the view is attached only by the `addView` call below.
            val primaryConsentBinding = PrimaryConsentViewBinding.bind(
                layoutInflater.inflate(R.layout.primary_consent_view, null, false),
            )
            val primaryConsentView = primaryConsentBinding.root
            primaryConsentBinding.consentCheckbox.isChecked = consent.consentFields.checked
            primaryConsentBinding.consentCheckbox.tag = consent.consentFields.key
            // The key is read from the tag, so each checkbox updates its own entry.
            primaryConsentBinding.consentCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
                checkedStates[buttonView.tag as String] = isChecked
                updateConfirmEnabled()
            }
            // Store initial state
            checkedStates[consent.consentFields.key] = consent.consentFields.checked
            primaryConsentBinding.consentText.text = consent.consentFields.text?.value?.value

            // Add the view to the layout container
            binding!!.consentContainer.addView(primaryConsentView)

            // Without separate items, the primary consent itself is the only one to check
            if (orderConfirm?.consentItems?.isEmpty() == true) {
                // Only reached when `consentItems` is present but empty. If it is null,
                // `consentItems` stays null and only the primary's `required` flag gates the
                // button.
                consentItems = listOf(
                    ModeFields.ConsentItem(
                        "",
                        ConsentFields(
                            consent.consentFields.key,
                            consent.consentFields.required,
                            consent.consentFields.text,
                            consent.consentFields.checked,
                        ),
                    ),
                )
            }
            updateConfirmEnabled()
        }

        orderConfirm?.consentItems?.let {
            if (it.isNotEmpty()) {
                // Only required items gate the button; optional ones are still shown, and their
                // states are still sent on confirm.
                consentItems = it.filter { it.consentFields.required }
                it.forEach { consentItem ->
                    val checkboxBinding = ConsentItemBinding.inflate(layoutInflater)
                    val view = checkboxBinding.root
                    checkboxBinding.consentCheckbox.isChecked = consentItem.consentFields.checked
                    checkboxBinding.consentCheckbox.tag = consentItem.consentFields.key
                    checkboxBinding.consentCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
                        checkedStates[buttonView.tag as String] = isChecked
                        updateConfirmEnabled()
                    }
                    // Store initial state
                    checkedStates[consentItem.consentFields.key] = consentItem.consentFields.checked
                    checkboxBinding.consentText.text = consentItem.consentFields.text?.value?.value
                    // Add the view to the layout container
                    binding!!.consentContainer.addView(view)
                }
                updateConfirmEnabled()
            }
        }
    }

    /**
     * Cascades a checked primary consent to all rows, then disables confirm at the first unmet
     * rule; the button is enabled only if no rule fails. Setting a row to checked fires its
     * listener, which calls this method again. Rows that are already checked do not fire, so the
     * nesting ends.
     */
    private fun updateConfirmEnabled() {
        // If the primary consent is checked, automatically check all items
        consentMode?.let { primaryConsent ->
            if (checkedStates.containsKey(primaryConsent.consentFields.key) &&
                checkedStates[primaryConsent.consentFields.key] == true
            ) {
                // Update all checkboxes in the container
                binding!!.consentContainer.children.forEach { view ->
                    try {
                        // Binding throws for a child whose layout lacks the expected views; such
                        // children are skipped.
                        val checkbox = ConsentItemBinding.bind(view).consentCheckbox
                        checkbox.isChecked = true
                    } catch (e: Exception) {
                        // View might not be a checkbox layout
                    }
                }
                // Update all checked states to true when primary is checked
                checkedStates.forEach { (key, _) ->
                    checkedStates[key] = true
                }
            }
        }

        // Example: required items A and B with A true and B false; the loop reaches B, disables
        // confirm and returns.
        if (consentItems?.isNotEmpty() == true) {
            for (consentItem in consentItems!!) {
                if (!checkedStates.containsKey(consentItem.consentFields.key) ||
                    !checkedStates[consentItem.consentFields.key]!!
                ) {
                    binding!!.confirmButton.isEnabled = false
                    return
                }
            }
        }

        consentMode?.let { primaryConsent ->
            if (primaryConsent.consentFields.required &&
                !checkedStates[primaryConsent.consentFields.key]!!
            ) {
                binding!!.confirmButton.isEnabled = false
                return
            }
        }
        // Reached only when every required item and a required primary consent are checked.
        binding!!.confirmButton.isEnabled = true
    }

    private fun onSignOutClick(view: View) {
        // The sign-out button hands sign-out to the view model and does nothing else here.
        viewModel.handleSignOut()
    }

    private fun onPrivacyClick(
        orderConfirm: ModeFields.OnNGPSignupAccountConfirmMode?,
        view: View,
    ) {
        // The link may be null when `orderConfirm` or its privacy link is missing; it is passed on
        // as is.
        val privacyUrl = orderConfirm?.privacyLink
        viewModel.handlePrivacy(privacyUrl)
    }

    private fun onTermsClick(
        orderConfirm: ModeFields.OnNGPSignupAccountConfirmMode?,
        view: View,
    ) {
        // As with privacy, a missing terms link is passed on as null.
        val termsUrl = orderConfirm?.termsLink
        viewModel.handleTerms(termsUrl)
    }

    private fun onConfirmClick(view: View) {
        // Consents are submitted only when `flowKey` is non-null, but the dialog is dismissed in
        // both cases.
        viewModel.flowKey?.let { accessToken ->
            Logger.endSession(
                Logger.startSession(
                    Navigate(
                        AppView.acceptButton,
                        AppView.agreeTrialTermsOfUse,
                        null,
                        null,
                    ),
                ),
            )
            viewModel.handleConfirmTrial(
                accessToken,
                NGPSignupAccountConfirmInputFields(
                    Optional.present(
                        checkedStates.map { (id, checked) ->
                            val consentSt = ConsentInput(
                                id,
                                checked,
                            )
                            consentSt
                        },
                    ),
                ),
            )
        }
        this.dismiss()
    }

    companion object {
        /**
         * Tag string made from the class's simple name with "_TAG" appended.
         */
        val TAG = ConfirmTrialDialogFragment::class.java.simpleName + "_TAG"
    }
}
