/*
 * Shows the achievements screen by binding an activity-scoped AchievementsViewModel to a count
 * label, section headers, a loading spinner, an offline banner and up to four achievement lists.
 * onCreateView inflates the layout and gets the ViewModel. It then registers observers tied to the
 * view lifecycle, so each LiveData emission goes through a controller's setData and then
 * applyEmptyState. The navigateTo stream switches the lists between a dimmed, disabled loading
 * look and their normal look. Recent achievement ids arrive through the arguments that newInstance
 * writes.
 */
package com.netflix.mediaclient.ui.achievements

import android.icu.text.MessageFormat
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.c.AchievementsRepoProvider
import com.netflix.mediaclient.LogTagProvider as Loggable
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.BaseBounds as PaddingAndMargins
import com.netflix.mediaclient.util.setWindowInsets
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.FragmentAchievementsBinding

class AchievementsFragment : NetflixFragment() {
    private val achievementsRepo: AchievementsRepo = AchievementsRepoProvider.createRepo()
    /**
     * Lazy, so resources are first read when an offline state is rendered, after the fragment is
     * attached, not at construction.
     */
    private val offlineOpacity: Float by lazy { readOfflineOpacity() }

    private lateinit var viewModel: AchievementsViewModel
    private var recentAchievementIds: Set<String>? = null
    private lateinit var binding: FragmentAchievementsBinding
    private var loadingView: ProgressBar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The !! throws if the fragment has no arguments Bundle. newInstance always sets one,
        // though the stored list may be null, which leaves this set null. Copying into a hash set
        // gives fast membership checks.
        recentAchievementIds = getRecentAchievementIds(arguments!!)?.toHashSet()

        binding = FragmentAchievementsBinding.bind(
            inflater.inflate(R.layout.achievements_fragment, container, false),
        )
        loadingView = binding.root.findViewById(R.id.loading_view)

        // The ViewModel is scoped to the activity, so the same instance and its data outlive this
        // fragment's view. viewModel is lateinit, and the observers below read it, so this block
        // must run before them.
        activity?.let {
            val factory = AchievementsViewModelFactory(achievementsRepo)
            viewModel = ViewModelProvider(it, factory).get(AchievementsViewModel::class.java)
        }
        binding.backButton.setOnClickListener { onBackClicked(it) }

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are not
        // duplicated when the view is recreated.
        viewModel.navigateTo.observe(viewLifecycleOwner) { this.applyEventState(it) }

        viewModel.achievementCount.observe(viewLifecycleOwner) { updateCount(it) }

        // Every list and container in the binding is nullable. Only the sections present in the
        // inflated layout get wired up, and missing ones are skipped silently.
        binding.achievementsList?.let { list ->
            val controller = AchievementsEpoxyController(
                requireContext(),
                recentAchievementIds = recentAchievementIds,
                showOfflineIfNeeded = true,
            )
            list.adapter = controller.adapter
            list.addItemDecoration(GlowShadowItemDecoration(requireContext()))
            // The sublist titles controller is attached only when the layout also has a sublist
            // container.
            binding.sublistContainer?.let { sublists ->
                SublistTitlesController(sublists, controller).attach(list)
            }
            // This is one of two observers on allAchievements. Each emission reaches both, the
            // grid here and the offline banner below.
            viewModel.allAchievements.observe(viewLifecycleOwner) {
                this.renderAchievements(controller, list, it)
            }
        }

        // Observe the network state on the same LiveData stream that drives the grid.
        binding.offlineBanner?.let { banner ->
            viewModel.allAchievements.observe(viewLifecycleOwner) {
                bindOfflineBanner(banner, it)
            }
        }

        binding.unlockedHeader?.title?.let {
            it.text = getString(R.string.achievement_list_title_unlocked)
            it.contentDescription = getString(R.string.achievement_list_title_unlocked_a11y)
        }
        binding.lockedHeader?.title?.let {
            it.text = getString(R.string.achievement_list_title_locked)
            it.contentDescription = getString(R.string.achievement_list_title_locked_a11y)
        }

        // The unlocked and locked rows scroll horizontally, each with its own controller. Only the
        // unlocked row is given the recent ids.
        binding.unlockedList?.let { list ->
            list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val controller = AchievementsEpoxyController(requireContext(), recentAchievementIds)
            list.adapter = controller.adapter
            list.addItemDecoration(GlowShadowItemDecoration(requireContext()))
            viewModel.unlockedAchievements.observe(viewLifecycleOwner) {
                this.renderUnlocked(controller, list, it)
            }
        }
        binding.lockedList?.let { list ->
            list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val controller = AchievementsEpoxyController(requireContext())
            list.adapter = controller.adapter
            viewModel.lockedAchievements.observe(viewLifecycleOwner) {
                this.renderLocked(controller, list, it)
            }
        }

        // A non-null savedInstanceState means the view is being recreated. The activity-scoped
        // ViewModel still holds its data then, so the fetch is skipped.
        if (savedInstanceState == null) {
            viewModel.fetchAchievements()
        }
        // Pushes the current connectivity into the ViewModel once at creation. Because the method
        // is public, it can be called again whenever connectivity changes.
        onNetworkChange()

        val rootView = binding.root
        // The lambda supplies the root view's baseline padding and margins, taken from its current
        // values, for the insets helper.
        setWindowInsets(rootView, true, true, true, true, false, false, false) {
            readPaddingAndMargins(rootView)
        }

        return binding.root
    }

    fun onNetworkChange() {
        // handleNetworkChange takes an "offline" flag, so the connectivity result is inverted.
        val online = ConnectivityUtils.isConnected(requireActivity())
        viewModel.handleNetworkChange(!online)
    }

    private fun updateCount(count: AchievementCount) {
        val countView = binding.countText
        // A total of zero hides the label entirely. For example, unlocked 3 and total 10 fill the
        // named "unlocked" and "total" arguments of the ICU pattern, for both the visible text and
        // the accessibility text.
        if (count.total > 0) {
            countView.visibility = View.VISIBLE
            countView.text =
                MessageFormat.format(
                    getString(R.string.achievement_count_unlock_over_total),
                    mapOf("unlocked" to count.unlocked, "total" to count.total),
                )
            countView.contentDescription =
                MessageFormat.format(
                    getString(R.string.achievement_count_unlock_over_total_a11y),
                    mapOf("unlocked" to count.unlocked, "total" to count.total),
                )
        } else {
            countView.visibility = View.GONE
        }
    }

    private fun onBackClicked(view: View) {
        // Sends back through the activity's dispatcher, so any registered back callbacks run
        // before the default behaviour.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** Captures the view's current padding and, if it has margin layout params, its margins. */
    private fun readPaddingAndMargins(view: NestedScrollView): PaddingAndMargins {
        // The !! requires the view to be attached to a parent that has given it layout params.
        // When those params carry no margins, each margin falls back to 0.
        val layoutParams = view.layoutParams!!
        val margins = layoutParams as? ViewGroup.MarginLayoutParams
        return PaddingAndMargins(
            view.paddingTop,
            view.paddingBottom,
            view.paddingLeft,
            view.paddingRight,
            margins?.topMargin ?: 0,
            margins?.bottomMargin ?: 0,
            margins?.leftMargin ?: 0,
            margins?.rightMargin ?: 0,
        )
    }

    /**
     * Every list and companion view is nullable, and both are skipped when null. When the state
     * holds no achievements, both the list and the companion view (a header title or the sublist
     * container) are set to GONE. While the state is offline, the companion view's alpha drops to
     * the offline opacity; otherwise it is reset to 1.
     */
    private fun applyEmptyState(state: AchievementsState, list: RecyclerView?, emptyView: View?) {
        emptyView?.visibility = if (state.achievements.isEmpty()) View.GONE else View.VISIBLE
        emptyView?.alpha = if (state.offline) offlineOpacity else 1f
        list?.visibility = if (state.achievements.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun readOfflineOpacity(): Float {
        val outValue = TypedValue()
        // resolveRefs is true, so a reference in the resource is followed. The resulting
        // TypedValue data is then read as a float.
        resources.getValue(R.integer.achievement_card_offline_opacity, outValue, true)
        return outValue.float
    }

    private fun applyEventState(event: AchievementsViewModel.Event) {
        // The four containers are dimmed to 0.4 alpha and disabled together, and the spinner is
        // shown. Any event other than Loading or Loaded leaves the views unchanged.
        when (event) {
            AchievementsViewModel.Event.Loading -> {
                // Disable interaction with the view.
                binding.achievementsList?.alpha = .4f
                binding.achievementsList?.isEnabled = false
                binding.unlockedList?.alpha = .4f
                binding.unlockedList?.isEnabled = false
                binding.lockedList?.alpha = .4f
                binding.lockedList?.isEnabled = false
                binding.sublistContainer?.alpha = .4f
                binding.sublistContainer?.isEnabled = false
                loadingView?.visibility = View.VISIBLE
            }
            // Restores full alpha and interaction on the same four views and hides the spinner, so
            // the Loading and Loaded branches have to stay in step.
            AchievementsViewModel.Event.Loaded -> {
                // Re-enable interaction with the view.
                binding.achievementsList?.alpha = 1f
                binding.achievementsList?.isEnabled = true
                binding.unlockedList?.alpha = 1f
                binding.unlockedList?.isEnabled = true
                binding.lockedList?.alpha = 1f
                binding.lockedList?.isEnabled = true
                binding.sublistContainer?.alpha = 1f
                binding.sublistContainer?.isEnabled = true
                loadingView?.visibility = View.GONE
            }
            else -> Unit
        }
    }

    /**
     * For the full grid, the sublist container is the view that follows the empty and offline
     * state.
     */
    private fun renderAchievements(controller: AchievementsEpoxyController, list: RecyclerView?, state: AchievementsState) {
        controller.setData(state)
        applyEmptyState(state, list, binding.sublistContainer)
    }

    private fun renderUnlocked(controller: AchievementsEpoxyController, list: RecyclerView?, state: AchievementsState) {
        controller.setData(state)
        // For the unlocked and locked rows, the section header title is the view that follows the
        // empty and offline state.
        applyEmptyState(state, list, binding.unlockedHeader?.title)
    }

    private fun renderLocked(controller: AchievementsEpoxyController, list: RecyclerView?, state: AchievementsState) {
        controller.setData(state)
        applyEmptyState(state, list, binding.lockedHeader?.title)
    }

    /** Shows the banner only while the state is offline. */
    private fun bindOfflineBanner(banner: LinearLayout, state: AchievementsState) {
        // Banner visibility depends only on the offline flag, not on whether any achievements are
        // present.
        banner.visibility = if (state.offline) View.VISIBLE else View.GONE
    }

    companion object : Loggable("AchievementsFragment") {
        const val TAG = "AchievementsFragment"

        /**
         * The key is prefixed with TAG so it cannot clash with other argument keys in the same
         * Bundle.
         */
        private const val ARG_KEY_RECENT_ACHIEVEMENT_IDS = "${TAG}_ARG_KEY_RECENT_ACHIEVEMENT_IDS"

        /**
         * Passing no list stores a null value under the key. The fragment then has no recent ids,
         * but it still has a non-null arguments Bundle.
         */
        fun newInstance(recentAchievementIds: ArrayList<String>? = null): AchievementsFragment = AchievementsFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList(ARG_KEY_RECENT_ACHIEVEMENT_IDS, recentAchievementIds)
            }
        }

        private fun getRecentAchievementIds(args: Bundle): ArrayList<String>? {
            return args.getStringArrayList(ARG_KEY_RECENT_ACHIEVEMENT_IDS)
        }
    }
}
