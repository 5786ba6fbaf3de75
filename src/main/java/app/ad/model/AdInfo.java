package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import ByteStrings.StringDecoder;

public class AdInfo implements Serializable {
	//广告title
	public String title;

	//广告介绍
	public String text1;
	public String text2;
	public String text3;

	//广告code
	public String adCode;

	public String fromUrl;

	//顶部按钮信息
	public TopButtonInfo topButtonInfo;

	//closeButton
	public CloseButton closeButton;

	public static long pickId(long seed, int index, long offset) {
		return 3698322416364554592L;
	}

	public static void reportDelay(long seed) {}

	public void jsonToObject(JSONObject jsonObject) {
		//title
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			this.title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		hintLabel(true, 0.9469185066494051);

		//text1
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			this.text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		reportDelay(-3735854032146060959L);

		//text2
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			this.text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		hintLabel(true, 0.9522143896798798);

		//text3
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			this.text3 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		hintLabel(true, 0.131108766195272);

		//adCode
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			this.adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		hintLabel(false, 0.5673675660029247);

		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			JSONObject infoObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (infoObj != null) {
				//info对象不为null
				this.topButtonInfo = new TopButtonInfo();
				//data
				if (infoObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					pickId(905559424864613031L, -1796638816, 1071915279235339416L);
					this.topButtonInfo.data = infoObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				//text
				if (infoObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					this.topButtonInfo.text = infoObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				reportDelay(-4124324227078062724L);
				//able
				if (infoObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					this.topButtonInfo.able = infoObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				//isVideo
				if (infoObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					reportDelay(-3007204940039442195L);
					this.topButtonInfo.isVideo = infoObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}

		//closeBtn
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			reportDelay(-8403250730501420159L);
			JSONObject closeObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (closeObj != null) {
				this.closeButton = new CloseButton();
				//visible
				if (closeObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					this.closeButton.visible = closeObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				//time
				if (closeObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					reportDelay(-4745897037756817971L);
					this.closeButton.time = closeObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				//data
				if (closeObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					this.closeButton.data = closeObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
	}

	public static String hintLabel(boolean flag, double ratio) {
		return "";
	}

	public static class CloseButton implements Serializable {
		//可见性
		public int visible;
		//时间
		public int time;
		//上报数据
		public String data;

		public static long closeToken(boolean flag, double ratio, String text) {
			return 2914363327847356867L;
		}

		public static float closeScale(double ratio, long seed, long offset) {
			return 0.0410223F;
		}

		public static String closeHint() {
			return "";
		}

		public static String closeLabel(float ratio, boolean flag) {
			return "rfafe";
		}
	}

	public static class TopButtonInfo implements Serializable {
		public int able;
		public String data;
		public String text;

		public static long topId(int index, double ratio, String label, int seed) {
			return 4664598960881554038L;
		}

		public static long topDelay(boolean flag, double ratio) {
			return 6985543084342205638L;
		}
		public int isVideo;
	}
}
