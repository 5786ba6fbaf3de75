/*
 * Holds a debug switch, three logging entry points that produce no output, and a private decoder.
 * The decoder turns paired characters into bytes, unchains them with XOR and builds a String,
 * returning null after printing any failure. STRING_POOL is computed once by that decoder when the
 * class loads.
 */
package app.util4;

public class ConstantStrings {

	public static boolean debugEnabled = true;

	private static final String STRING_POOL =
	decodeString("",0x14);


	public static void logDebug(String msg) {
		if (debugEnabled) {
		}
	}

	public static void logInfo(String msg) {
		if (debugEnabled) {
		}
	}

	public static void logError(String msg) {
	}

	private static String decodeString(String encoded,int key) {

		try {
			int len = encoded.length() / 2;

			char[] chars = encoded.toCharArray();
			byte[] bytes = new byte[len];

			for (int i = 0; i < len; i++) {
				int high = "".indexOf(chars[i * 2]) << 4;
				int low = "".indexOf(chars[i * 2 + 1]);
				bytes[i] = (byte) (high | low);
			}

			// The per-call key is key XOR 0x60; for the 0x14 passed above that gives 0x74. Each
			// byte after the first becomes the previous raw byte XOR the current raw byte XOR that
			// key. The loop must therefore run in order and keep the raw values in prev, not the
			// already-changed ones.
			byte k = (byte)(key ^ 0x60);

			bytes[0] ^= 5;
			byte prev = bytes[0];
			for (int i = 1; i < len; i++) {
				byte curr = bytes[i];
				bytes[i] = (byte) (prev ^ curr ^ k);
				prev = curr;
			}

			return new String(bytes,"");

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

}
