package com.netflix.cl.model.event.discrete.game.webview;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cipher.state.PairState;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.webview.BridgeMessageDirection;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.reflect.ReflectionCache;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class BridgeMessage extends WebViewDebug {
	private static int cursorA;
	private static int cursorB = 1;
	private static int jsonCursorA;
	private static int jsonCursorB = 1;
	private static char[] cipherTable = {'\u5895', '\u6d6c', '\u6d60', '\u6d68', '\u6d7e', '\u5893', '\u6d6a', '\u5896',
			'\u5894'};
	private static char fallbackChar = '\u5894';
	private String message;
	private Object payload;
	private BridgeMessageDirection direction;

	public BridgeMessage(@NonNull String message, @Nullable Object payload, @NonNull BridgeMessageDirection direction, @Nullable Long version, @Nullable String appId, @Nullable String appVersion, @Nullable GameSdkType sdkType, @Nullable Long createTime, @Nullable TrackingInfo trackingInfo) {
		super(version, appId, appVersion, sdkType, createTime, trackingInfo);
		addContextType("game.webview.BridgeMessage");
		this.message = message;
		this.payload = payload;
		this.direction = direction;
	}

	// Decodes an obfuscated string with the pair cipher table and stores it in out[0].
	private static void decodeSecond(byte shift, int length, String encoded, Object[] out) {
		try {
			char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
			PairState state = new PairState();
			char[] table = BridgeMessage.cipherTable;
			Class intType = int.class;
			Throwable error;
			decode: {
				if (table != null) {
					int step = cursorB + 57;
					cursorA = step % 128;
					int tableLength;
					char[] decodedTable;
					int index;
					if (step % 2 != 0) {
						tableLength = table.length;
						decodedTable = new char[tableLength];
						index = 1;
					} else {
						tableLength = table.length;
						decodedTable = new char[tableLength];
						index = 0;
					}
					for (; index < tableLength; index++) {
						char encodedChar = table[index];
						char decodedChar;
						try {
							Object[] args = {(int) encodedChar};
							Object method = ReflectionCache.get(1774189384);
							if (method == null) {
								float pointLength = PointF.length(0.0F, 0.0F);
								long elapsedRealtime = SystemClock.elapsedRealtime();
								float minVolume = AudioTrack.getMinVolume();
								method = ReflectionCache.load((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
										(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 56,
										121 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 1537960653, false,
										"k", new Class[]{intType});
							}
							decodedChar = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable failure) {
							error = failure;
							break decode;
						}
						decodedTable[index] = decodedChar;
					}
					table = decodedTable;
				}
				char encodedWidth = fallbackChar;
				char width;
				try {
					Object[] args = {(int) encodedWidth};
					Object method = ReflectionCache.get(1774189384);
					width = (Character) ((Method) (method == null
							? ReflectionCache.load((char) KeyEvent.normalizeMetaState(0), Color.blue(0) + 57,
							121 - View.getDefaultSize(0, 0), 1537960653, false, "k", new Class[]{intType}) : method))
							.invoke(null, args);
				} catch (Throwable failure) {
					error = failure;
					break decode;
				}
				char[] output = new char[length];
				int pairLength;
				if (length % 2 != 0) {
					int step = cursorA + 45;
					cursorB = step % 128;
					if (step % 2 == 0) {
						pairLength = length + 20;
						output[pairLength] = (char) (input[pairLength] / shift);
					} else {
						pairLength = length - 1;
						output[pairLength] = (char) (input[pairLength] - shift);
					}
				} else {
					pairLength = length;
				}
				if (pairLength > 1) {
					int step = cursorA + 47;
					cursorB = step % 128;
					if (step % 2 == 0) {
						state.index = 1;
					} else {
						state.index = 0;
					}
					while (true) {
						int position = state.index;
						if (position >= pairLength) {
							break;
						}
						int branch = cursorB + 29;
						cursorA = branch % 128;
						if (branch % 2 != 0
								? (state.first = input[position]) == (state.second = input[position >> 1])
								: (state.first = input[position]) == (state.second = input[position + 1])) {
							output[position] = (char) (state.first - shift);
							position++;
							output[position] = (char) (state.second - shift);
						} else {
							int computedColumn;
							try {
								Object[] args = new Object[13];
								args[12] = state;
								args[11] = (int) width;
								args[10] = state;
								args[9] = state;
								args[8] = (int) width;
								args[7] = state;
								args[6] = state;
								args[5] = (int) width;
								args[4] = state;
								args[3] = state;
								args[2] = (int) width;
								args[1] = state;
								args[0] = state;
								Object method = ReflectionCache.get(1619623151);
								if (method == null) {
									float maxVolume = AudioTrack.getMaxVolume();
									char loaderChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
									int loaderOffset = 57 - (ViewConfiguration.getEdgeSlop() >> 16);
									int loaderBase = 121 - Color.green(0);
									Class[] parameterTypes = new Class[13];
									parameterTypes[0] = Object.class;
									parameterTypes[1] = Object.class;
									Class<Integer> intParam = int.class;
									parameterTypes[2] = intParam;
									parameterTypes[3] = Object.class;
									parameterTypes[4] = Object.class;
									parameterTypes[5] = intParam;
									parameterTypes[6] = Object.class;
									parameterTypes[7] = Object.class;
									parameterTypes[8] = intParam;
									parameterTypes[9] = Object.class;
									parameterTypes[10] = Object.class;
									parameterTypes[11] = intParam;
									parameterTypes[12] = Object.class;
									method = ReflectionCache.load(loaderChar, loaderOffset, loaderBase, 1386081642, false, "m", parameterTypes);
								}
								computedColumn = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable failure) {
								error = failure;
								break decode;
							}
							int secondColumn = state.secondColumn;
							if (computedColumn == secondColumn) {
								int firstIndex;
								try {
									Object[] args = new Object[11];
									args[10] = state;
									args[9] = (int) width;
									args[8] = state;
									args[7] = (int) width;
									args[6] = (int) width;
									args[5] = state;
									args[4] = state;
									args[3] = (int) width;
									args[2] = (int) width;
									args[1] = state;
									args[0] = state;
									Object method = ReflectionCache.get(291954789);
									if (method == null) {
										char loaderChar = (char) View.MeasureSpec.getMode(0);
										int loaderOffset = 57 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
										int loaderBase = TextUtils.getTrimmedLength("") + 121;
										Class[] parameterTypes = new Class[11];
										parameterTypes[0] = Object.class;
										parameterTypes[1] = Object.class;
										Class<Integer> intParam = int.class;
										parameterTypes[2] = intParam;
										parameterTypes[3] = intParam;
										parameterTypes[4] = Object.class;
										parameterTypes[5] = Object.class;
										parameterTypes[6] = intParam;
										parameterTypes[7] = intParam;
										parameterTypes[8] = Object.class;
										parameterTypes[9] = intParam;
										parameterTypes[10] = Object.class;
										method = ReflectionCache.load(loaderChar, loaderOffset, loaderBase, 594702816, false, "n", parameterTypes);
									}
									firstIndex = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable failure) {
									error = failure;
									break decode;
								}
								int secondIndex = state.secondRow * width + state.secondColumn;
								int pairStart = state.index;
								output[pairStart] = table[firstIndex];
								output[pairStart + 1] = table[secondIndex];
							} else {
								int firstRow = state.firstRow;
								int secondRow = state.secondRow;
								if (firstRow == secondRow) {
									// Same row: both letters shift one column back
									int firstColumn = state.firstColumn = (state.firstColumn + width - 1) % width;
									int shiftedSecondColumn = state.secondColumn = (secondColumn + width - 1) % width;
									int pairStart = state.index;
									output[pairStart] = table[firstRow * width + firstColumn];
									output[pairStart + 1] = table[secondRow * width + shiftedSecondColumn];
								} else {
									// Different row and column: swap the columns
									int secondIndex = secondRow * width + state.firstColumn;
									int pairStart = state.index;
									output[pairStart] = table[firstRow * width + secondColumn];
									output[pairStart + 1] = table[secondIndex];
								}
							}
						}
						state.index += 2;
					}
				}
				for (int index = 0; index < length; index++) {
					cursorA = (cursorB + 17) % 128;
					output[index] ^= 0x359a;
				}
				out[0] = new String(output);
				return;
			}
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	@NonNull
	public JSONObject toJSONObject() {
		jsonCursorA = (jsonCursorB + 57) % 128;
		JSONObject json = super.toJSONObject();
		byte shift = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 123);
		int length = TextUtils.getCapsMode("", 0, 0) + 7;
		Object[] result = new Object[1];
		decodeSecond(shift, length, "\0\u0005\u3664\u3664\0\u0007\u367a", result);
		String str = ((String) result[0]).intern();
		ExtCLUtils.addStringToJson(json, str, this.message);
		ExtCLUtils.addObjectToJson(json, "payload", this.payload);
		ExtCLUtils.addObjectToJson(json, "direction", this.direction);
		int step = jsonCursorA + 71;
		jsonCursorB = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return json;
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
