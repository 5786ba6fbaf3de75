/*
 * Holds the data for an ad dialog and fills itself from a JSONObject. jsonToObject copies two text
 * values into text1 and text2. It turns an optional nested config object into an AdConfig2 holding
 * time, adCode and adType, and an optional nested icon object into an Icon holding iconUrl. Each
 * value is copied only when its key is present, so fields whose keys are missing keep whatever
 * they held before the call; on a fresh instance they stay null or zero.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import ByteStrings.StringDecoder;

/**
 * @description 返回的广告弹窗样式
 */
public class AdDialogInfo implements Serializable {

	public String text1;
	public String text2;
	public Icon icon;
	public AdConfig2 adConfig;

	/**
	 * Expects a non-null jsonObject, since has is called on it first. It can be called again on
	 * the same instance: adConfig and icon are replaced only when their nested JSON is found,
	 * otherwise the earlier objects stay.
	 */
	public void jsonToObject(JSONObject jsonObject) {
		//配置1
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			tagLabel("", 0.9188754416851281, 0.21222884821326127);
			// optString turns a present non-string value, such as a number, into its text form
			// rather than rejecting it.
			this.text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		//配置2
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			trackEvent(0.19705808249353074, false, 3720637824729059085L, "");
			this.text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		//读取当配置信息
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			trackEvent(0.582615699420986, true, 4773619388511759995L, "");
			// optJSONObject returns null when the value is not a JSON object, so a present key
			// holding a string or array leaves adConfig as it was instead of clearing it.
			JSONObject configObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (configObj != null) {
				//info对象不为null
				this.adConfig = new AdConfig2();
				//time
				if (configObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					tagLabel("", 0.5898210647042218, 0.736590740069992);
					// optInt falls back to 0 for a value it cannot read as a number, so a 0 here
					// can be either a real zero or an unreadable value.
					this.adConfig.time = configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				//adCode
				if (configObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					this.adConfig.adCode = configObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				isEnabled();
				//adType
				if (configObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					this.adConfig.adType = configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
		//读取图标
		tagLabel("", 0.8488528815297274, 0.6219243958833044);
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			JSONObject iconObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			// Unlike adConfig, the Icon is built only when the inner URL key is present too, so an
			// icon object without it leaves icon null.
			if (iconObj != null && iconObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
				this.icon = new Icon();
				tagLabel("", 0.6807921086092736, 0.4185686838005308);
				this.icon.iconUrl = iconObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
		isEnabled();
	}

	public static String tagLabel(String text, double ratio, double ratio2) {
		return "";
	}

	public static boolean isEnabled() {
		return true;
	}

	public static boolean trackEvent(double pivot, boolean flag, long stamp, String tag) {
		return true;
	}

	public static class Icon implements Serializable {

		public String iconUrl;

		public static void applyIconStyle(int width, double height) {}

		public static String iconHint() {
			return "";
		}

		public static double iconWeight(long value, String label, long ratioBase, double rawA) {
			return 0.44713542264258566;
		}

		public static double iconAlpha(float ratio) {
			return 0.86398462017071;
		}

		public static float iconSize(double anchor) {
			return 0.039311767F;
		}
	}

	/**
	 * Holds the three values read from the nested config object; time and adType come from optInt
	 * and adCode from optString.
	 */
	public static class AdConfig2 implements Serializable {
		public int time;
		public String adCode;
		public int adType;

		public static long defaultIdleTime() {
			return -8236850628655382748L;
		}
	}

	public static class TextInfo implements Serializable {
		public int number;
		public String unit;

		public static boolean isReady() {
			return true;
		}

		public static double scaleNumber(double raw) {
			return 0.08163181742713244;
		}

		public static double unitRatio(int total) {
			return 0.5360272300332585;
		}
	}
}
