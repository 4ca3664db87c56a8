/*
 * Builds the JSON form of a session event saying an input check was rejected, adding the rejection
 * error to the fields that SessionEnded already produces. The JSON key for the error is not held
 * as text: toJSONObject hands four packed ints to decodeString. decodeString passes a static
 * 18-entry schedule through a method fetched from ReflectionCache, then runs the ints through a
 * 16-round Feistel network and writes the resulting string into a one-element array. A
 * FeistelState object carries the halves and the block position between steps. Failures while
 * preparing the schedule are unwrapped and rethrown unchecked through sneakyThrow.
 */
package com.netflix.cl.model.event.session;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cipher.state.FeistelState;
import com.netflix.cl.model.event.session.action.ValidateInput;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.reflect.ReflectionCache;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class ValidateInputRejected extends SessionEnded {
	/**
	 * Every write to this pair is taken mod 128, so both stay within 0 to 127.
	 */
	private static int cursorA;
	private static int cursorB = 1;
	private static int jsonCursorA;
	private static int jsonCursorB = 1;
	/**
	 * Each entry goes through the reflected "t" method before use; the rounds read entries 0 to 15
	 * and the final step reads 16 and 17, so exactly 18 are needed.
	 */
	private static int[] iKeys = {-1360536560, -1031605307, -1566953770, 145601044, 2056472512, -827197511, -380956615,
			-530918200, 1039332835, 145923420, -1893447623, 1902526876, 1087047792, 2098841638, -40293393, 365538015,
			-2143959118, -2130899346};
	/**
	 * May be null; it is handed to addStringToJson as-is.
	 */
	private String error;

	public ValidateInputRejected(@NonNull ValidateInput input, @Nullable String error) {
		super(input);
		// Runs after super(input), so this type is added to whatever context types the parent set
		// up.
		addContextType("ValidateInputRejected");
		this.error = error;
	}

	@Override
	@NonNull
	public JSONObject toJSONObject() {
		jsonCursorB = (jsonCursorA + 119) % 128;
		JSONObject json = super.toJSONObject();
		// Two output chars come from each int, so these four ints decode to at most eight chars.
		int[] key = {1109344186, -452542808, -1840391211, 116531180};
		// Number of decoded chars kept; it must not exceed eight, or building the string in
		// decodeString throws.
		int keySize = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
		Object[] result = new Object[1];
		decodeString(key, keySize, result);
		// Interning means repeated calls share one key instance.
		ExtCLUtils.addStringToJson(json, ((String) result[0]).intern(), this.error);
		int step = jsonCursorA + 119;
		jsonCursorB = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return json;
	}

	// Decodes an obfuscated string with a Feistel block cipher and stores it in values[0].
	private static void decodeString(int[] keys, int numberOfKeys, Object[] values) {
		try {
			FeistelState state = new FeistelState();
			char[] buffer = new char[4];
			// Sized at two chars per input int, matching the four chars written per two-int block.
			char[] output = new char[keys.length * 2];
			int[] schedule = ValidateInputRejected.iKeys;
			Class<Integer> cls = int.class;
			Throwable error;
			decode: {
				// First pass: maps each schedule entry through "t" only to learn the resulting
				// length.
				if (schedule != null) {
					int length = schedule.length;
					int[] keysArr = new int[length];
					cursorA = (cursorB + 43) % 128;
					for (int k = 0; k < length; k++) {
						cursorB = (cursorA + 105) % 128;
						int encodedKey = schedule[k];
						int intValue;
						try {
							Object[] args = {encodedKey};
							Object method = ReflectionCache.get(1774457503);
							if (method == null) {
								long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
								method = ReflectionCache.load((char) (packedPosition < 0L ? -1
										: packedPosition == 0L ? 0 : 1), 56 - MotionEvent.axisFromString(""),
										Color.red(0) + 121, 1540391706, false, "t", new Class[]{cls});
							}
							intValue = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable failure) {
							error = failure;
							break decode;
						}
						keysArr[k] = intValue;
					}
					cursorB = (cursorA + 123) % 128;
					schedule = keysArr;
				}
				// Second pass over iKeys fills the schedule actually used by the rounds; both
				// passes come from the same array, so lengths match for the copy below.
				int length = schedule.length;
				int[] keysArr2 = new int[length];
				int[] d = ValidateInputRejected.iKeys;
				if (d != null) {
					int length2 = d.length;
					int[] d2 = new int[length2];
					for (int k = 0; k < length2; k++) {
						int encodedKey = d[k];
						int intValue;
						try {
							Object[] args = {encodedKey};
							Object method = ReflectionCache.get(1774457503);
							if (method == null) {
								method = ReflectionCache.load((char) ExpandableListView.getPackedPositionGroup(0L),
										Color.blue(0) + 57, TextUtils.lastIndexOf("", '0', 0) + 122, 1540391706, false,
										"t", new Class[]{cls});
							}
							intValue = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable failure) {
							error = failure;
							break decode;
						}
						d2[k] = intValue;
					}
					d = d2;
				}
				System.arraycopy(d, 0, keysArr2, 0, length);
				state.index = 0;
				cursorB = (cursorA + 27) % 128;
				blocks: while (true) {
					int blockIndex = state.index;
					// Each block reads keys[blockIndex] and keys[blockIndex + 1], so a block must
					// start at an index with a following entry.
					if (blockIndex < keys.length) {
						cursorB = (cursorA + 13) % 128;
						int word = keys[blockIndex];
						// Each int is split into 16-bit halves and rebuilt; since char is
						// unsigned, 0x0001FFFF gives high 1 and low 0xFFFF, and (1 << 16) + 0xFFFF
						// restores 0x0001FFFF.
						char high1 = buffer[0] = (char) (word >> 16);
						char low1 = buffer[1] = (char) word;
						char high2 = buffer[2] = (char) (keys[blockIndex + 1] >> 16);
						// Only the local copy moves here; state.index itself is left for the call
						// at the end of the block.
						blockIndex++;
						char low2 = buffer[3] = (char) keys[blockIndex];
						state.left = (high1 << 16) + low1;
						state.right = (high2 << 16) + low2;
						FeistelState.reverseWords(keysArr2);
						int round = 0;
						while (round < 16) {
							int branch = cursorB + 97;
							cursorA = branch % 128;
							if (branch % 2 != 0) {
								// One round: the left half is xored with its round key, mixed by
								// feistelF, and the reflected "s" method supplies the new right
								// half while the old right becomes left.
								int mixed = FeistelState.feistelF(state.left ^= keysArr2[round]);
								int intValue;
								try {
									Object[] args = new Object[4];
									args[3] = state;
									args[2] = state;
									args[1] = mixed;
									args[0] = state;
									Object method = ReflectionCache.get(-1925203664);
									if (method == null) {
										method = ReflectionCache.load((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
												Color.rgb(0, 0, 0) + 16777273,
												121 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -1087690571,
												false, "s", new Class[]{Object.class, cls, Object.class, Object.class});
									}
									intValue = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable failure) {
									error = failure;
									break blocks;
								}
								state.left = state.right;
								state.right = intValue;
								round += 37;
								continue;
							}
							int mixed = FeistelState.feistelF(state.left ^= keysArr2[round]);
							int intValue;
							try {
								Object[] args = new Object[4];
								args[3] = state;
								args[2] = state;
								args[1] = mixed;
								args[0] = state;
								Object method = ReflectionCache.get(-1925203664);
								if (method == null) {
									char loaderChar = (char) Color.red(0);
									int loaderOffset = 57 - (ViewConfiguration.getTapTimeout() >> 16);
									float minVolume = AudioTrack.getMinVolume();
									method = ReflectionCache.load(loaderChar, loaderOffset,
											(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 121, -1087690571,
											false, "s", new Class[]{Object.class, cls, Object.class, Object.class});
								}
								intValue = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable failure) {
								error = failure;
								break blocks;
							}
							state.left = state.right;
							state.right = intValue;
							round++;
						}
						// Undoes the last round's swap, then xors in the two final schedule
						// entries.
						int oldLeft = state.left;
						int newLeft = state.left = state.right;
						state.right = oldLeft;
						int right = oldLeft ^ keysArr2[16];
						state.right = right;
						int left = newLeft ^ keysArr2[17];
						state.left = left;
						// The char casts keep only the low 16 bits, so the shift type does not
						// change the result.
						buffer[0] = (char) (left >>> 16);
						buffer[1] = (char) left;
						buffer[2] = (char) (right >>> 16);
						buffer[3] = (char) right;
						FeistelState.reverseWords(keysArr2);
						int outIndex = state.index;
						// Four chars per block land at twice the block's start index, e.g. a block
						// starting at index 2 fills output[4] to output[7].
						output[outIndex * 2] = buffer[0];
						output[outIndex * 2 + 1] = buffer[1];
						output[outIndex * 2 + 2] = buffer[2];
						output[outIndex * 2 + 3] = buffer[3];
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Object method = ReflectionCache.get(-1204749149);
							if (method == null) {
								float pointLength = PointF.length(0.0F, 0.0F);
								double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								method = ReflectionCache.load((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
										(degrees > 0.0 ? 1
										: degrees == 0.0 ? 0 : -1) + 57,
										121 - TextUtils.indexOf("", "", 0, 0), -1977324250, false, "q",
										new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable failure) {
							error = failure;
							break;
						}
					}
					// Only the first numberOfKeys chars are kept; the remainder of the buffer is
					// dropped.
					values[0] = new String(output, 0, numberOfKeys);
					return;
				}
			}
			// Reached only from the two schedule loops; an InvocationTargetException's cause is
			// rethrown so callers see the underlying failure.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked throwable escape without a throws clause; the declared
		// RuntimeException return only lets callers write throw.
		throw (T) thrown;
	}
}
