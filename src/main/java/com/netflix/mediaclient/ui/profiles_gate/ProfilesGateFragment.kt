/*
 * Shows a profile picker: on view creation it gets an activity-scoped view model, observes its
 * profile list and asks it to fetch, showing a progress bar until a list arrives. Each emission
 * removes the profile views added last time, then builds one ProfileView per profile with avatar,
 * optional handle, name, pin-lock marker and a localized content description, and registers their
 * generated ids with a constraint helper. Clicks log a select-profile command and pass the profile
 * to the view model. The binding is set only between onCreateView and onDestroyView, and the
 * progress and rendering methods rely on that window.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.event.session.command.SelectProfileCommand
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.logging.CrashReporter as CommandLogger
import com.netflix.mediaclient.service.user.ContextComponent
import com.netflix.mediaclient.service.user.shouldShowCreateHandle
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.AccessibilityUtils
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.util.WindowInsetsHelper as InsetsUtils
import com.netflix.mediaclient.util.ViewSpacing
import com.netflix.mediaclient.util.strings.format.getFormattedString
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.ProfilesGateLayoutBinding
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.navigation.endRender as putMetric

/**
 * A simple [Fragment] subclass.
 * Use the [ProfilesGateFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ProfilesGateFragment : NetflixFragment() {

    /**
     * Non-null only while the view exists; showProgress and renderProfiles dereference it with !!,
     * so calling them after onDestroyView throws.
     */
    private var binding: ProfilesGateLayoutBinding? = null
    private var loadingView: ProgressBar? = null

    private var viewModel: ProfilesGateViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfilesGateLayoutBinding.bind(inflater.inflate(R.layout.profiles_gate_layout, container, false)).apply {
            loadingView = this.root.findViewById(R.id.loading_view)
        }
        // Scoped to the activity, so the same view model and its profile data survive fragment
        // view recreation; with no activity, viewModel stays null and nothing is observed or
        // fetched.
        activity?.let { viewModel = ViewModelProvider(it, ProfilesGateViewModelFactory()).get(ProfilesGateViewModel::class.java) }
        // Tied to the view lifecycle so the observer is dropped with the view; LiveData delivers
        // only once started, which is after showProgress(true) below, so the spinner is then
        // hidden.
        viewModel?.profiles?.observe(viewLifecycleOwner, { renderProfiles(it) })
        viewModel?.fetchProfilesList()
        showProgress(true)
        val view = binding!!.root
        // The lambda supplies the root's current paddings and margins through getViewSpacing.
        InsetsUtils.applyInsets(view, true, true, true, true, false, false, false) { getViewSpacing(view) }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Content and loading view are kept mutually exclusive: exactly one of them is visible.
     */
    fun showProgress(showProgress: Boolean) {
        binding!!.apply {
            this.content.visibility = if (showProgress) View.GONE else View.VISIBLE

            loadingView?.visibility = if (showProgress) View.VISIBLE else View.GONE
        }
    }

    private fun onProfileClicked(profile: UserProfile, view: View) {
        Log.d(TAG, "selectProfile: ${profile.profileName}:${profile.isProfilePinLocked}")
        CommandLogger.logCommand(SelectProfileCommand())
        viewModel?.selectProfile(profile)
    }

    /**
     * A null list only hides the spinner and leaves any previously rendered profiles in place.
     */
    private fun renderProfiles(profiles: List<UserProfile>?) {
        showProgress(false)
        if (profiles == null) {
            return
        }
        binding!!.apply {
            // Remove the previous profile Views.
            constraints.referencedIds.forEach {
                // The helper's ids are the views added by the previous call, so removing them
                // first keeps repeated emissions from stacking duplicate profiles; on the first
                // render nothing is removed.
                content.removeView(content.findViewById<ProfileView>(it))
            }

            val referencedIds = IntArray(profiles.size) // collect the reference ids

            val dynamicStringsFactory =
                ContextComponent(root.context)

            // A copy is changed so the fragment's own configuration keeps its locale; these
            // localized resources are used only for the accessibility action phrase.
            val configuration = Configuration(resources.configuration)
            val context = root.context
            val locale = dynamicStringsFactory.getUserLocale().toLocale()
            val localizedResources = with(configuration) {
                setLocale(locale)
                context.createConfigurationContext(this)
            }.resources

            profiles.forEachIndexed { index, profile ->
                val profileView = ProfileView(root.context).apply {
                    // A fresh id lets the constraint helper reference this view and lets the next
                    // render find and remove it.
                    id = View.generateViewId() // set an id
                    avatar.showImage(profile.avatarUrl, renderCompletionListener = object: RenderCompletionListener {
                        override fun onRenderEnded(reason: RenderCompletionReason) {
                            // The metric needs the activity; if the fragment is detached when
                            // rendering ends, it is skipped.
                            activity?.let { context ->
                                putMetric(context, reason)
                            }
                        }
                    })

                    // A handle counts only when it is non-null and non-empty; otherwise the whole
                    // handle row is removed.
                    val handleAvailable = !profile.fullHandle.isNullOrEmpty()

                    if (handleAvailable) {
                        profileHandle.text = profile.fullHandle
                        profileHandleIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_icon_game_controller, null))
                        profileHandleContainer.visibility = View.VISIBLE
                    } else {
                        profileHandleContainer.visibility = View.GONE
                    }

                    profileName.apply {
                        text = profile.profileName
                        // Excluded because the item's content description below already contains
                        // the name.
                        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    }

                    // INVISIBLE rather than GONE keeps the lock's space, so locked and unlocked
                    // items share a layout.
                    pinLock.visibility =
                        if (profile.isProfilePinLocked) View.VISIBLE else View.INVISIBLE
                    referencedIds[index] = id // store the reference ids for its use later
                }
                content.addView(profileView) // add the view to the content layout
                profileView.setOnClickListener {
                    onProfileClicked(profile, it)
                }

                with(AccessibilityUtils) {
                    profileView.modifyAccessibilityPhrases(
                        activatePhrase = localizedResources.getString(R.string.accessibility_profile_item_selection_action_phrase))
                }
                // An existing handle wins over a create-handle prompt, which wins over the plain
                // text, and each case has a pin-locked variant. Example: three profiles, the
                // second with a handle and no pin uses the with_handle string with current "2" and
                // total "3".
                profileView.contentDescription = with(requireContext()) {
                    profiles.size.let { total ->
                        val pinLocked = profile.isProfilePinLocked
                        when {
                            !profile.fullHandle.isNullOrEmpty() -> {
                                if (pinLocked) {
                                    R.string.accessibility_unselected_profile_item_with_handle_and_pinlock
                                } else {
                                    R.string.accessibility_unselected_profile_item_with_handle
                                }
                            }
                            profile.shouldShowCreateHandle() -> {
                                if (pinLocked) {
                                    R.string.accessibility_unselected_profile_item_with_create_handle_and_pinlock
                                } else {
                                    R.string.accessibility_unselected_profile_item_with_create_handle
                                }
                            }
                            else -> {
                                if (pinLocked) {
                                    R.string.accessibility_unselected_profile_item_with_pinlock
                                } else {
                                    R.string.accessibility_unselected_profile_item
                                }
                            }
                        }.let { stringId ->
                            getFormattedString(stringId, this,
                                "current" to "${index + 1}",
                                "total" to "$total",
                                "profileName" to profile.profileName,
                                "gameHandle" to profile.fullHandle)
                        }
                    }
                }

            }

            // Assigned only after every view is added, so the helper references exactly this
            // render's profiles.
            constraints.referencedIds = referencedIds // setting the ids to the constraint helper
        }
    }

    companion object {
        /**
         * Tag for this fragment's debug log output.
         */
        const val TAG = "ProfilesGateFragment_TAG"

        /**
         * Takes no arguments, so the fragment needs no saved state to rebuild.
         */
        fun newInstance(): ProfilesGateFragment = ProfilesGateFragment()

        // Captures the view's current paddings and margins.
        private fun getViewSpacing(view: NestedScrollView): ViewSpacing {
            val layoutParams = view.layoutParams
            val paddingTop = view.paddingTop
            val paddingBottom = view.paddingBottom
            val paddingLeft = view.paddingLeft
            val paddingRight = view.paddingRight
            // The !! requires layout params to be set; params that are not MarginLayoutParams give
            // zero margins.
            val marginParams = layoutParams!! as? ViewGroup.MarginLayoutParams
            return ViewSpacing(
                paddingTop,
                paddingBottom,
                paddingLeft,
                paddingRight,
                marginParams?.topMargin ?: 0,
                marginParams?.bottomMargin ?: 0,
                marginParams?.leftMargin ?: 0,
                marginParams?.rightMargin ?: 0
            )
        }
    }
}
