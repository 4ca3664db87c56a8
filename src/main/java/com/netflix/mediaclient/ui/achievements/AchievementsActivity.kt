/*
 * Hosts the achievements screen: the companion's starter packs optional recent achievement ids and
 * a session key into an intent, and onCreate reads those ids back and places an
 * AchievementsFragment under the tag "AchievementsFragment". Network changes reach the activity
 * and are passed to the fragment found under that same tag, so both places must keep the tag
 * identical.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R

class AchievementsActivity : SdkBaseActivity() {
    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.AchievementsActivity
    override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow
    override fun getUiScreen(): AppView
        = AppView.achievementsList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.achievements_activity)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would build a fresh one and drop its state.
        if (savedInstanceState == null) {
            // Shrunk androidx members: open a transaction, place the fragment under its tag, commit it.
            supportFragmentManager.beginTransaction().replace(
                R.id.achievements_activity_container,
                AchievementsFragment.newInstance(recentIds(intent)), "AchievementsFragment"
            ).commit()
        }
    }

    /**
     * The safe cast makes this a no-op when nothing sits under the tag yet, since commit() runs
     * the transaction later.
     */
    override fun onNetworkChange() {
        super.onNetworkChange()
        (supportFragmentManager.findFragmentByTag("AchievementsFragment") as? AchievementsFragment)?.onNetworkChange()
    }

    companion object {
        fun startAchievementsActivity(
            context: Context,
            recentAchievementIds: List<String>? = null,
            newTask: Boolean = false,
            netflixActivitySessionKey: String,
        ) {
            with(Intent(context, AchievementsActivity::class.java)) {
                if (newTask) {
                    // Required when the context is not an Activity; plain assignment is fine
                    // because the new intent has no flags yet.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // A null list adds no extra, so recentIds later returns null rather than an empty
                // list.
                recentAchievementIds?.let {
                    putStringArrayListExtra(
                        ARG_KEY_RECENT_ACHIEVEMENT_IDS,
                        ArrayList(it)
                    )
                }
                addNetflixActivitySessionKey(netflixActivitySessionKey)
                context.startActivity(this)
            }
        }

        private fun recentIds(intent: Intent) = intent.getStringArrayListExtra(
            ARG_KEY_RECENT_ACHIEVEMENT_IDS
        )

        /**
         * Shared key for writing the extra in the starter and reading it in recentIds.
         */
        internal const val ARG_KEY_RECENT_ACHIEVEMENT_IDS =
            "AchievementsActivity_ARG_KEY_RECENT_ACHIEVEMENT_IDS"
    }
}
