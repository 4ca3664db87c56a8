package com.netflix.games.social

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The game's report and block panels (SdkUiImpl's launchReportPlayer and launchBlockPlayer): with
 * no config naming the web app, SocialUtil opens the SDK's own in-game social screen, in a task of
 * its own, on the confirmation asked for.
 */
@RunWith(RobolectricTestRunner::class)
class SocialUtilTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun reportAndBlockOpenTheInGameScreenOnTheirConfirmation() {
        SocialUtil.reportConfirmation(app, "player-7")
        val report = shadowOf(app).nextStartedActivity
        assertEquals(InGameSocialActivity::class.java.name, report.component?.className)
        assertEquals("REPORT_CONFIRMATION", report.getStringExtra("InGameSocialActivity.IN_GAME_WORKFLOW_TYPE"))
        assertEquals("player-7", report.getStringExtra("InGameSocialActivity.SOCIAL_PLAYER_ID"))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, report.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        SocialUtil.blockConfirmation(app, "player-7")
        assertEquals("BLOCK_CONFIRMATION", shadowOf(app).nextStartedActivity.getStringExtra("InGameSocialActivity.IN_GAME_WORKFLOW_TYPE"))
    }
}
