/*
 * Represents a session-ended event that records a failed action along with an optional error text.
 * The constructor hands the session to SessionEnded, tags the context type and keeps the error.
 * toJSONObject serializes the parent's fields, then adds the error under a key string that decode
 * rebuilds on each call. decode walks the input characters with a DecoderState whose index and
 * current character are advanced by methods obtained through MethodResolver. Exceptions from those
 * reflective calls leave unchecked through sneakyThrow.
 */
package com.netflix.cl.model.event.session.action;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.strings.decoder.DecoderState;
import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.model.event.session.SessionEnded;
import com.netflix.mediaclient.reflect.MethodResolver;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class ActionFailed extends SessionEnded {
  private static int decodeStep;
  private static int decodeState = 1;
  /**
   * These three values are each XORed with the same 64-bit constant wherever decode uses them, so
   * only the combined results reach the output.
   */
  private static long keyLong = 9064666853446589687L;
  private static char keyChar = '\ua901';
  private static int keyInt = -17752841;
  private static int jsonState = 1;
  private static int jsonStep;
  /**
   * May be null; it is stored unchanged and written out only when toJSONObject runs.
   */
  private String error;

  public ActionFailed(@NonNull Session session, @Nullable String error) {
    super(session);
    addContextType("ActionFailed");
    this.error = error;
  }

  /** Decodes an obfuscated string literal and stores the result in {@code out[0]}. */
  private static void decode(String input, char seed, String maskText, String keyText, int offset, Object[] out) {
    try {
      int step = decodeStep + 41;
      decodeState = step % 128;
      if (step % 2 == 0) {
        throw null;
      }
      // A null keyText, maskText or input stays null here, so the later length read throws and the
      // exception leaves through the outer catch.
      char[] key = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
      Object maskChars;
      if (maskText != null) {
        decodeStep = (decodeState + 125) % 128;
        maskChars = maskText.toCharArray();
      } else {
        maskChars = maskText;
      }
      char[] mask = (char[]) maskChars;
      char[] data = (char[]) (input != null ? input.toCharArray() : input);
      DecoderState state = new DecoderState();
      int keyLength = key.length;
      char[] keyCopy = new char[keyLength];
      int maskLength = mask.length;
      char[] maskCopy = new char[maskLength];
      // Key and mask are changed only as copies; the key needs at least four chars for the index %
      // 4 lookup and the mask at least three for the offset.
      System.arraycopy(key, 0, keyCopy, 0, keyLength);
      System.arraycopy(mask, 0, maskCopy, 0, maskLength);
      keyCopy[0] ^= seed;
      maskCopy[2] += (char) offset;
      int dataLength = data.length;
      char[] result = new char[dataLength];
      state.index = 0;
      // Each pass fills result at state.index and then advances the index by one, so the output
      // has exactly as many chars as the input.
      while (state.index < dataLength) {
        decodeStep = (decodeState + 45) % 128;
        Throwable failure;
        // Any failure in a reflective step breaks out of this labeled block to the unwrapping code
        // below; a successful pass continues the loop instead.
        step: {
          int first;
          int second;
          try {
            Object[] firstArgs = {state};
            // The method is first looked up by its numeric id and is only resolved from the
            // computed arguments when that lookup returns null.
            Object firstMethod = MethodResolver.getCached(-634850651);
            if (firstMethod == null) {
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              // The numeric arguments combine fixed bases with sign terms from system calls; for a
              // positive clock reading the first becomes 1 - 1 = 0.
              firstMethod = MethodResolver.resolve((char) (1
                      - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                  57 - (ViewConfiguration.getScrollBarSize() >> 8),
                  121 - (android.os.Process.myPid() >> 22), -398695648, false, "c",
                  new Class[]{Object.class});
            }
            // first indexes the mask, and second indexes both key and mask, so both must fall
            // within those arrays' lengths.
            first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
            Object[] secondArgs = {state};
            Object secondMethod = MethodResolver.getCached(-423499738);
            if (secondMethod == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              secondMethod = MethodResolver.resolve((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                  View.MeasureSpec.makeMeasureSpec(0, 0) + 57, Color.red(0) + 121, -724207197, false,
                  "d", new Class[]{Object.class});
            }
            second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
          } catch (Throwable caught) {
            failure = caught;
            break step;
          }
          // The key char is picked cyclically; for example index 5 uses keyCopy[1], scaled by
          // 32718.
          int scaledKey = keyCopy[state.index % 4] * 32718;
          char maskChar = maskCopy[first];
          Object[] updateArgs;
          Object updateMethod;
          try {
            updateArgs = new Object[3];
            updateArgs[2] = (int) maskChar;
            updateArgs[1] = scaledKey;
            updateArgs[0] = state;
            updateMethod = MethodResolver.getCached(9466691);
          } catch (Throwable caught) {
            failure = caught;
            break step;
          }
          Class<Integer> intType = int.class;
          try {
            if (updateMethod == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              char resolveSeed = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
              int resolveBase = View.MeasureSpec.makeMeasureSpec(0, 0) + 57;
              long uptimeMillis = SystemClock.uptimeMillis();
              updateMethod = MethodResolver.resolve(resolveSeed, resolveBase,
                  122 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                  847569606, false, "a", new Class[]{Object.class, intType, intType});
            }
            ((Method) updateMethod).invoke(null, updateArgs);
          } catch (Throwable caught) {
            failure = caught;
            break step;
          }
          int scaledSecond = keyCopy[second] * 32718;
          char secondMask = maskCopy[first];
          char mixed;
          try {
            Object[] mixArgs = new Object[2];
            mixArgs[1] = (int) secondMask;
            mixArgs[0] = scaledSecond;
            Object mixMethod = MethodResolver.getCached(864416408);
            if (mixMethod == null) {
              char resolveSeed = (char) (-1 - TextUtils.indexOf("", '0', 0));
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              mixMethod = MethodResolver.resolve(resolveSeed,
                  57 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                  121 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 26305309, false, "f",
                  new Class[]{intType, intType});
            }
            mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
          } catch (Throwable caught) {
            failure = caught;
            break step;
          }
          // Writing the mixed char back means later iterations read a mask that earlier chars have
          // changed.
          maskCopy[second] = mixed;
          // state.current becomes both the new key char at second and the stream char XORed into
          // this position.
          char current = keyCopy[second] = state.current;
          int position = state.index;
          result[position] = (char) (int) (current ^ data[position] ^ (keyLong ^ 0x7dcc2a79fef11cf7L)
              ^ (int) (keyInt ^ 0x7dcc2a79fef11cf7L) ^ (char) (int) (keyChar ^ 0x7dcc2a79fef11cf7L));
          state.index = position + 1;
          continue;
        }
        // Method.invoke wraps a callee's exception in InvocationTargetException, so the wrapped
        // cause is rethrown when present, else the failure itself.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // out[0] is set only after every char has been processed.
      out[0] = new String(result);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public JSONObject toJSONObject() {
    // The parity of the step picks a branch. Both branches call super and decode on the same
    // strings, and differ only in how seed and offset are computed.
    int step = jsonStep + 37;
    jsonState = step % 128;
    JSONObject json;
    Object key;
    if (step % 2 == 0) {
      json = super.toJSONObject();
      char seed = (char) (45631 / KeyEvent.getDeadChar(0, 0));
      int offset = 2121473197 >>> View.MeasureSpec.makeMeasureSpec(1, 1);
      Object[] out = new Object[1];
      decode("\u31fc\u8f2c\u7d56\ua87e\u7dae", seed, "\0\0\0\0", "\uadba\u731c\u3f7e\uf9b2", offset, out);
      key = out[0];
    } else {
      json = super.toJSONObject();
      char seed = (char) (KeyEvent.getDeadChar(0, 0) + 45631);
      int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 2121473197;
      Object[] out = new Object[1];
      decode("\u31fc\u8f2c\u7d56\ua87e\u7dae", seed, "\0\0\0\0", "\uadba\u731c\u3f7e\uf9b2", offset, out);
      key = out[0];
    }
    // The decoded key is interned before use, and error is passed as is, including null.
    addStringToJson(json, ((String) key).intern(), error);
    return json;
  }

  /**
   * Because the cast to T is erased, the original throwable propagates unchanged even when it is
   * checked. The RuntimeException return type lets callers write throw sneakyThrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
