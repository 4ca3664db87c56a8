package com.netflix.games.sharing

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.service.chooser.ChooserResult
import com.netflix.cl.Logger
import com.netflix.cl.SentEvents
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.sharing.ShareActivity
import com.netflix.mediaclient.ui.sharing.ShareResultReceiver
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.TestPlatform
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The game's share modal opens the share sheet over the game with its message and link; the sheet's
 * result, sent to the result receiver, is logged once as the end of the share the game started.
 */
@RunWith(RobolectricTestRunner::class)
class ShareModalTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val sent = SentEvents()

    @Test
    fun theSheetsResultEndsTheShareTheGameStarted() {
        sent.start()
        // The client context is made once a process: each test makes it again from its own application.
        GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val host = GameAppContext.getInstance(app)
        val agent: UserAgent = TestPlatform.proxy { self, name, args ->
            when (name) {
                "addReadyListener" -> @Suppress("UNCHECKED_CAST") (args!![0] as AgentReadyListener<Agent>).onReady(self as Agent)
                "getCurrentProfileGuid" -> "PROFILE1"
                "getContext" -> host
                else -> null
            }
        }

        SharingApiFactory.create(agent) { _, _ -> }.showShareModal(ShareModalConfig("Beat my score", "https://links.example/g/1"))
        TestPlatform.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val sheet = Robolectric.buildActivity(ShareActivity::class.java, shadowOf(app).nextStartedActivity).setup().windowFocusChanged(true)
        val chooser = shadowOf(sheet.get()).nextStartedActivityForResult
        val send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Beat my score\nhttps://links.example/g/1", send.getStringExtra(Intent.EXTRA_TEXT))

        ShareResultReceiver().onReceive(app, Intent().putExtra(Intent.EXTRA_CHOOSER_RESULT,
            ChooserResult(ChooserResult.CHOOSER_RESULT_SELECTED_COMPONENT, ComponentName("com.example.chat", "Send"), false)))
        // The sheet's own result comes after the receiver's and is not logged again.
        shadowOf(sheet.get()).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
        Logger.flush()

        assertEquals(2, sent.size)
        val (start, end) = sent
        assertEquals("https://links.example/g/1", start.getString("url"))
        assertEquals(start.getString("requestId"), end.getString("requestId"))
        assertEquals("com.example.chat", end.getString("targetApp"))
        assertEquals("OK", end.getString("errorCode"))
    }
}
