package com.netflix.mediaclient.service.msl

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.netflix.android.org.json.JSONObject
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.deviceauth.callback.DeviceAuthCallback
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ServerTimeUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.MslErrorException
import com.netflix.msl.client.getMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementsRepo
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MslAgent : ServiceAgent(), DeviceAuthCallback, MslErrorHandler {
    companion object {
        // Counters of the control-flow scheme; they only steer opaque branches
        private var statefulIndex: Int = 1

        private lateinit var chars: CharArray

        /**
         * Both counters are always reduced modulo 128, so they stay within 0 to 127.
         */
        private var latestIndex: Int = 0
    }

    private var callCount: Int = 0

    private var mslClient: getMetrics? = null

    private lateinit var handler: Handler

    /**
     * Attaches an MSL user credential registry to the request. Apollo requests get one keyed by
     * the user id from their headers, and every other case falls back to the default registry
     * before the result is logged.
     */
    private fun applyUserCredentials(request: MSLVolleyRequest<*>) {
        if (request is NetflixApolloMslVolleyRequest) {
            // Any exception while reading headers or resolving the registry is caught here. Only
            // an error is logged, and control still reaches the default-registry fallback below.
            val completed = try {
                val headers = request.getHeaderMap()
                val keyLength = 31 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val keyChar = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30426).toChar()
                val keyStart = 2261 - View.resolveSize(0, 0)
                val keyOut = arrayOfNulls<Any>(1)
                decodeString(keyLength, keyChar, keyStart, keyOut)
                // The header may be absent, so userId can be null. The isNotEmpty check below is
                // what the later userId!! depends on.
                val userId = headers[(keyOut[0] as String).intern()]
                val tagLength = Drawable.resolveOpacity(0, 0) + 12
                val tagChar = View.resolveSizeAndState(0, 0, 0).toChar()
                val tagStart = 8 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val tagOut = arrayOfNulls<Any>(1)
                decodeString(tagLength, tagChar, tagStart, tagOut)
                val tag = (tagOut[0] as String).intern()
                val message = StringBuilder(41)
                val messageLength = 25 - TypedValue.complexToFloat(0).compareTo(0.0f)
                val messageChar = TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toChar()
                val messageStart = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2292
                val messageOut = arrayOfNulls<Any>(1)
                decodeString(messageLength, messageChar, messageStart, messageOut)
                Log.debug(tag, message.append((messageOut[0] as String).intern()).append(userId).toString())
                // Only a non-empty id selects a per-user registry and rewrites the header. take(5)
                // leaves ids shorter than five characters whole.
                if (StringUtils.isNotEmpty(userId)) {
                    statefulIndex = (latestIndex + 89) % 128
                    val args = arrayOf<Any?>(this)
                    val firstToken = AchievementsRepo.Tokens.value()
                    val secondToken = AchievementsRepo.Tokens.value()
                    val thirdToken = AchievementsRepo.Tokens.value()
                    // Resolves the UserAgent through the dispatcher
                    val registry = (dispatch(957231643, AchievementsRepo.Tokens.value(), -957231639, thirdToken,
                        firstToken, secondToken, args) as UserAgent).getMSLUserCredentialRegistry(userId)
                    // Once a registry is set here, the null check below is skipped and the default
                    // registry is not used.
                    request.setUserCredentialRegistry(registry)
                    val headerLength = 31 - (android.os.Process.myPid() shr 22)
                    val headerChar = (30427 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar()
                    val headerStart = TextUtils.getOffsetBefore("", 0) + 2261
                    val headerOut = arrayOfNulls<Any>(1)
                    decodeString(headerLength, headerChar, headerStart, headerOut)
                    val headerKey = (headerOut[0] as String).intern()
                    // Only a short prefix of the id goes into the header
                    headers[headerKey] = userId!!.take(5)
                }
                true
            } catch (e: Exception) {
                false
            }
            if (!completed) {
                val tagLength = (android.os.Process.myPid() shr 22) + 12
                val tagChar = Color.green(0).toChar()
                val tagStart = View.MeasureSpec.getSize(0) + 8
                val tagOut = arrayOfNulls<Any>(1)
                decodeString(tagLength, tagChar, tagStart, tagOut)
                val tag = (tagOut[0] as String).intern()
                val messageLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 21
                val messageChar = (42081 - MotionEvent.axisFromString("")).toChar()
                val messageStart = (KeyEvent.getMaxKeyCode() shr 16) + 2317
                val messageOut = arrayOfNulls<Any>(1)
                decodeString(messageLength, messageChar, messageStart, messageOut)
                Log.error(tag, (messageOut[0] as String).intern())
            }
        }
        // Reached with no registry for non-Apollo requests, for an empty or missing id, and after
        // a caught failure. In those cases the registry without a user id is used.
        if (request.getUserCredentialRegistry() == null) {
            val next = latestIndex + 35
            statefulIndex = next % 128
            if (next % 2 != 0) {
                val args = arrayOf<Any?>(this)
                val firstToken = AchievementsRepo.Tokens.value()
                val secondToken = AchievementsRepo.Tokens.value()
                val thirdToken = AchievementsRepo.Tokens.value()
                request.setUserCredentialRegistry((dispatch(957231643, AchievementsRepo.Tokens.value(), -957231639,
                    thirdToken, firstToken, secondToken, args) as UserAgent).getMSLUserCredentialRegistry())
                statefulIndex = (latestIndex + 77) % 128
                return
            }
            val args = arrayOf<Any?>(this)
            val firstToken = AchievementsRepo.Tokens.value()
            val secondToken = AchievementsRepo.Tokens.value()
            val thirdToken = AchievementsRepo.Tokens.value()
            request.setUserCredentialRegistry((dispatch(957231643, AchievementsRepo.Tokens.value(), -957231639,
                thirdToken, firstToken, secondToken, args) as UserAgent).getMSLUserCredentialRegistry())
            throw NullPointerException()
        }
        val tagLength = TypedValue.complexToFloat(0).compareTo(0.0f) + 12
        val tagChar = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
        val tagStart = 8 - PointF.length(0.0f, 0.0f).compareTo(0.0f)
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(tagLength, tagChar, tagStart, tagOut)
        val tag = (tagOut[0] as String).intern()
        // Runs only when a registry was already set on entry or by the Apollo branch. It logs the
        // identity together with that registry.
        val identity = getIdentity()
        val registry = request.getUserCredentialRegistry()
        val message = StringBuilder(90)
        val prefixLength = TypedValue.complexToFloat(0).compareTo(0.0f) + 8
        val prefixChar = (23434 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar()
        val prefixStart = View.getDefaultSize(0, 0) + 2338
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(prefixLength, prefixChar, prefixStart, prefixOut)
        val withIdentity = message.append((prefixOut[0] as String).intern()).append(identity)
        val suffixLength = ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 51
        val suffixChar = ExpandableListView.getPackedPositionGroup(0L).toChar()
        val suffixStart = 2346 - KeyEvent.getDeadChar(0, 0)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(suffixLength, suffixChar, suffixStart, suffixOut)
        Log.debug(tag, withIdentity.append((suffixOut[0] as String).intern()).append(registry).toString())
    }

    /**
     * Returns true only when a retry was started or scheduled. A false result means the response
     * carried no retry request or the limit was reached.
     */
    private fun handleRetry(json: JSONObject, immediate: Boolean): Boolean {
        val keyLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5
        val keyChar = (AndroidCharacter.getMirror('0').code + 35876).toChar()
        val keyStart = 1299 - TextUtils.indexOf("", '0', 0, 0)
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(keyLength, keyChar, keyStart, keyOut)
        // When toString reports false for this key, the method returns before callCount changes.
        // Such responses never use up the retry budget.
        if (!json.toString((keyOut[0] as String).intern())) {
            statefulIndex = (latestIndex + 39) % 128
            return false
        }
        // Gives up once more than five retries were requested
        if (++callCount > 5) {
            val tagLength = 12 - TextUtils.getOffsetBefore("", 0)
            val tagChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
            val tagStart = TextUtils.indexOf("", '0', 0) + 9
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagChar, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 52
            val messageChar = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
            val messageStart = 1304 - KeyEvent.getModifierMetaStateMask().toByte()
            val messageOut = arrayOfNulls<Any>(1)
            decodeString(messageLength, messageChar, messageStart, messageOut)
            Log.warn(tag, (messageOut[0] as String).intern(), 5, callCount)
            return false
        }
        val objectLength = 5 - (ViewConfiguration.getScrollBarSize() shr 8)
        val objectChar = (35972 - AndroidCharacter.getMirror('0').code).toChar()
        val objectStart = View.resolveSizeAndState(0, 0, 0) + 1300
        val objectOut = arrayOfNulls<Any>(1)
        decodeString(objectLength, objectChar, objectStart, objectOut)
        val retryInfo = json.set((objectOut[0] as String).intern())
        // When the delay field is missing, optInt returns -1, which becomes -1000 ms. Like 0, that
        // takes the retry with no delay below. A value of 3 becomes 3000 ms, and anything above
        // 2,147,483 seconds overflows Int.
        val delayLength = Gravity.getAbsoluteGravity(0, 0) + 5
        val delayChar = (34396 - View.MeasureSpec.getMode(0)).toChar()
        val delayStart = 1357 - (ViewConfiguration.getEdgeSlop() shr 16)
        val delayOut = arrayOfNulls<Any>(1)
        decodeString(delayLength, delayChar, delayStart, delayOut)
        // The server sends the delay in seconds
        val delayMs = retryInfo.optInt((delayOut[0] as String).intern(), -1) * 1000
        // immediate takes precedence, so any delay the server sent is ignored here. The dispatch
        // runs on this thread with (this, true), and nothing is scheduled.
        if (immediate) {
            val tagLength = 11 - KeyEvent.getModifierMetaStateMask().toByte()
            val tagChar = TypedValue.complexToFloat(0).compareTo(0.0f).toChar()
            val tagStart = 8 - (KeyEvent.getMaxKeyCode() shr 16)
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagChar, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = 18 - ViewConfiguration.getScrollFriction().compareTo(0.0f)
            val messageChar = (33374 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
            val messageStart = 1362 - ExpandableListView.getPackedPositionType(0L)
            val messageOut = arrayOfNulls<Any>(1)
            decodeString(messageLength, messageChar, messageStart, messageOut)
            Log.debug(tag, (messageOut[0] as String).intern())
            val args = arrayOf<Any?>(this, true)
            val firstToken = AchievementsRepo.Tokens.value()
            val secondToken = AchievementsRepo.Tokens.value()
            val thirdToken = AchievementsRepo.Tokens.value()
            dispatch(1583622946, AchievementsRepo.Tokens.value(), -1583622941, thirdToken, firstToken, secondToken, args)
            statefulIndex = (latestIndex + 41) % 128
        } else if (delayMs > 0) {
            val tagLength = Color.red(0) + 12
            val tagChar = View.resolveSize(0, 0).toChar()
            val tagStart = TextUtils.getTrimmedLength("") + 8
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagChar, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = 28 - KeyEvent.getDeadChar(0, 0)
            val messageChar = (22483 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
            val messageStart = 1378 - MotionEvent.axisFromString("")
            val messageOut = arrayOfNulls<Any>(1)
            decodeString(messageLength, messageChar, messageStart, messageOut)
            Log.debug(tag, (messageOut[0] as String).intern(), delayMs)
            // launch returns at once, so true is returned before the delayed retry runs. The
            // counter has already been charged for it.
            launch {
                delay(delayMs.toLong())
                performRetry(this@MslAgent)
            }
        } else {
            val tagLength = 13 - SystemClock.uptimeMillis().compareTo(0L)
            val tagChar = Color.blue(0).toChar()
            val tagStart = 8 - Drawable.resolveOpacity(0, 0)
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagChar, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30
            val messageChar = ExpandableListView.getPackedPositionType(0L).toChar()
            val messageStart = View.MeasureSpec.getSize(0) + 1407
            val messageOut = arrayOfNulls<Any>(1)
            decodeString(messageLength, messageChar, messageStart, messageOut)
            Log.warn(tag, (messageOut[0] as String).intern())
            // Covers a missing, zero or negative delay. The retry is still launched rather than
            // run inline, so this method returns first.
            launch {
                performRetry(this@MslAgent)
            }
        }
        return true
    }

    /**
     * Saves server time only when the time field is present. Otherwise nothing is stored and the
     * method only updates its counters.
     */
    private fun updateServerTime(json: JSONObject, elapsed: Long) {
        val keyLength = 18 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val keyChar = (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 42875).toChar()
        val keyStart = ViewConfiguration.getScrollFriction().compareTo(0.0f) + 2018
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(keyLength, keyChar, keyStart, keyOut)
        if (json.toString((keyOut[0] as String).intern())) {
            val timeLength = TextUtils.getCapsMode("", 0, 0) + 18
            val timeChar = (AndroidCharacter.getMirror('0').code + 42827).toChar()
            val timeStart = KeyEvent.getModifierMetaStateMask().toByte() + 2020
            val timeOut = arrayOfNulls<Any>(1)
            decodeString(timeLength, timeChar, timeStart, timeOut)
            // The value is in whole seconds. For example, 1,700,000,000 with an elapsed of 400
            // saves 1,700,000,000,200. The 1000L factor makes the product a Long, so it cannot
            // wrap at Int range.
            val serverSeconds = json.getMetric((timeOut[0] as String).intern())
            val tagLength = 12 - ExpandableListView.getPackedPositionType(0L)
            val tagChar = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
            val tagStart = 8 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagChar, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val message = StringBuilder(111)
            val prefixLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 52
            val prefixChar = (TextUtils.indexOf("", "", 0, 0) + 43881).toChar()
            val prefixStart = MotionEvent.axisFromString("") + 2038
            val prefixOut = arrayOfNulls<Any>(1)
            decodeString(prefixLength, prefixChar, prefixStart, prefixOut)
            val withTime = message.append((prefixOut[0] as String).intern()).append(serverSeconds)
            val suffixLength = ExpandableListView.getPackedPositionChild(0L) + 20
            val suffixChar = (TextUtils.getTrimmedLength("") + 44362).toChar()
            val suffixStart = 2089 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val suffixOut = arrayOfNulls<Any>(1)
            decodeString(suffixLength, suffixChar, suffixStart, suffixOut)
            Log.debug(tag, withTime.append((suffixOut[0] as String).intern()).append(elapsed).toString())
            // Server time in ms, shifted by half of the elapsed time
            ServerTimeUtils.saveServerTime(getContext(), serverSeconds * 1000L + elapsed / 2L)
            statefulIndex = (latestIndex + 5) % 128
        }
        val next = statefulIndex + 55
        latestIndex = next % 128
        if (next % 2 != 0) {
            49 / 0
        }
    }

    /**
     * Maps the MSL error to a Status. A null result from toStatus throws NullPointerException at
     * the !! instead of returning null.
     */
    override fun handleMslError(error: MslErrorException): Status {
        val next = latestIndex + 99
        statefulIndex = next % 128
        if (next % 2 == 0) {
            val status = toStatus(error)!!
            16 / 0
            return status
        }
        return toStatus(error)!!
    }

    /**
     * Returns false when the response has no code field or the code is not 2, 7 or 13. Callers can
     * treat false as unhandled.
     */
    private fun handleResponse(json: JSONObject, immediate: Boolean): Boolean {
        val next = latestIndex + 53
        statefulIndex = next % 128
        val hasCode = if (next % 2 == 0) {
            val keyLength = 21 shr TypedValue.complexToFloat(1).compareTo(1.0f)
            val keyChar = (ViewConfiguration.getScrollBarFadeDuration() shl 122).toChar()
            val keyStart = 17177 - TypedValue.complexToFloat(1).compareTo(0.0f)
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(keyLength, keyChar, keyStart, keyOut)
            json.toString((keyOut[0] as String).intern())
        } else {
            val keyLength = 8 - TypedValue.complexToFloat(0).compareTo(0.0f)
            val keyChar = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
            val keyStart = 1512 - TypedValue.complexToFloat(0).compareTo(0.0f)
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(keyLength, keyChar, keyStart, keyOut)
            json.toString((keyOut[0] as String).intern())
        }
        if (!hasCode) {
            val tagLength = Color.alpha(0) + 12
            val tagChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            val tagStart = AndroidCharacter.getMirror('0').code - 40
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagChar, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = 43 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
            val messageChar = (62515 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
            val messageStart = 1519 - TextUtils.indexOf("", '0')
            val messageOut = arrayOfNulls<Any>(1)
            decodeString(messageLength, messageChar, messageStart, messageOut)
            Log.warn(tag, (messageOut[0] as String).intern())
            return false
        }
        val codeLength = 8 - Color.blue(0)
        val codeChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
        val codeStart = View.combineMeasuredStates(0, 0) + 1512
        val codeOut = arrayOfNulls<Any>(1)
        decodeString(codeLength, codeChar, codeStart, codeOut)
        // The code is read as an Int. Each known value is handed to its own handler, and the
        // immediate flag is passed on only for 2 and 7.
        return when (json.putMetric((codeOut[0] as String).intern())) {
            2 -> {
                val handled = handleStatusCode2(immediate)
                statefulIndex = (latestIndex + 125) % 128
                handled
            }
            7 -> handleStatusCode7(json, immediate)
            13 -> {
                val handled = handleStatusCode13()
                val counter = statefulIndex + 45
                latestIndex = counter % 128
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                handled
            }
            else -> false
        }
    }
}
