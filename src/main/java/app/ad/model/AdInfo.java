/*
 * Models one ad parsed from a JSONObject: jsonToObject copies top-level strings and ints into the
 * fields here and turns each nested object it finds into one of the nested button or bounce
 * classes. The method is one long run of key checks, and a field changes only when its key is
 * present. title, adCode, topButtonInfo and closeButton are each assigned in two places, so when
 * both sources exist the later assignment in the run is the one kept. Fields with no key stay at
 * their Java defaults, with noIntercept set to 0 by the constructor.
 */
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

    public String actionId;
    public String taskId;
    public String desc;
    public String iconUrl;
    public int hasReward;
    public String rewardCount;
    public String rewardUnit;
    public String channel;
    public int adType;
    public String coinDesc;
    public int noIntercept;
    public int noCache;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;

    /**
     * The explicit 0 matches the int default, so a parsed ad whose input lacks the noIntercept key
     * reports 0.
     */
    public AdInfo(){
        checkFactor(0.35282356F);
        this.noIntercept = 0;
    }

	public static long pickId(long seed, int index, long offset) {
		return 3698322416364554592L;
	}

	public static void reportDelay(long seed) {}

	/**
	 * Needs a non-null jsonObject and fills this instance in place, returning nothing. The JSON
	 * calls are has and the opt getters, which give fallbacks (empty string, 0 or null) instead of
	 * throwing on a wrong type.
	 */
	public void jsonToObject(JSONObject jsonObject) {
		//title
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			// First of two assignments to title; if the later title check also finds its key, that
			// value replaces this one.
			this.title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		hintLabel(true, 0.9469185066494051);

		//text1
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			// Each text field is set only when its key exists, so text1, text2 and text3 can be
			// filled independently and the others stay null.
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
			// adCode is read again near the end of the method; when both keys are present the
			// later value is the one kept.
			this.adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		hintLabel(false, 0.5673675660029247);

		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			// A present key whose value is not an object gives null here, so topButtonInfo is left
			// as it was rather than cleared.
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
					// able and isVideo are read with optInt, so a non-numeric value becomes 0.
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
				// Built whenever the close object exists; visible and time stay 0 and data stays
				// null for any inner key that is missing.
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
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // iconUrl is read from the top level of the ad JSON, not from a nested object.
            this.iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        isReady();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Overwrites the constructor's 0 only when the key is present.
            this.noIntercept = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isReady();
            this.fromUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Second assignment to title; it runs after the first, so this value is kept when both
            // keys are present.
            this.title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkFactor(0.99516094F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // hasReward is an int from optInt, so a missing key leaves the default 0 and an
            // unreadable value also gives 0.
            this.hasReward = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isReady();
            this.desc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.rewardUnit = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkFactor(0.3947395F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // rewardCount is kept as a String from optString, so no numeric parsing or range check
            // happens here.
            this.rewardCount = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkFactor(0.6836504F);
            // Second adCode assignment; it replaces the earlier value whenever its key is present.
            this.adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.channel = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkFactor(0.039770186F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkFactor(0.31143975F);
            this.adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.coinDesc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkFactor(0.8682785F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // noCache follows the same rule as noIntercept: 0 unless the key is present with a
            // numeric value.
            this.noCache = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkFactor(0.14353365F);
            // Same null guard as the earlier blocks: a present key whose value is not an object
            // leaves topButtonInfo unchanged.
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject1 != null) {
                // A new instance replaces any TopButtonInfo the earlier block built, so when this
                // object exists everything that block stored is dropped, and able, which only that
                // block reads, is 0 in the new instance.
                topButtonInfo = new TopButtonInfo();
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isReady();
                    // multipleCount is only read in this block, so it stays 0 when only the
                    // earlier top-button object is present.
                    topButtonInfo.multipleCount = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isReady();
                    topButtonInfo.isVideo = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkFactor(0.26393318F);
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject1 != null) {
                // Replaces any CloseButton built by the earlier close-button block. A key missing
                // here therefore leaves its field at 0 or null even if the earlier block had set
                // it.
                closeButton = new CloseButton();
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkFactor(0.1355291F);
                    closeButton.visible = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                checkFactor(0.88310075F);
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        checkFactor(0.081979394F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject1 != null) {
                // Only time and data are read for the top close button; each stays 0 or null when
                // its key is absent.
                topCloseButton = new TopCloseButton();
                isReady();
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkFactor(0.110719025F);
                    topCloseButton.data = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isReady();
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject1 != null) {
                // extraButton gets only data and text, both as strings; either can stay null if
                // its key is missing.
                extraButton = new ExtraButton();
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isReady();
                    extraButton.data = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.text = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        isReady();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject1 != null) {
                // BottomButtonInfo is a non-static inner class, so this instance is bound to the
                // current AdInfo. Serializing it also writes that enclosing AdInfo, which is
                // Serializable.
                bottomButtonInfo = new BottomButtonInfo();
                checkFactor(0.8628554F);
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                checkFactor(0.8785905F);
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // hasTimer and time are ints from optInt; text, data, text1 and text2 are
                    // strings from optString.
                    bottomButtonInfo.hasTimer = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isReady();
                    bottomButtonInfo.time = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                checkFactor(0.8914781F);
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text2 = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isReady();
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject1 != null) {
                // BounceAdInfo is also a non-static inner class and is created bound to this
                // AdInfo; noCode and delay stay 0 when their keys are missing.
                bounceAdInfo = new BounceAdInfo();
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isReady();
                    bounceAdInfo.noCode = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.delay = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        checkFactor(0.6039003F);
	}

    public static boolean checkFactor(float factor) {
        return false;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Declared without static, unlike most nested classes here, so an instance can only be created
     * through an enclosing AdInfo, as jsonToObject does.
     */
    public class BottomButtonInfo implements Serializable{
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        public static int parseCode(String s) {
            return 869401446;
        }

        public static float blendRatio(boolean z, double d, double d1) {
            return 0.39499336F;
        }

        public static boolean hasButton() {
            return true;
        }

        public static double scaleValue(String s, float f) {
            return 0.1498474609451267;
        }
    }

	public static String hintLabel(boolean flag, double ratio) {
		return "";
	}

	/**
	 * Filled by either close-button block in jsonToObject; visible and time are ints from optInt,
	 * data is a string from optString.
	 */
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

        public static void scheduleHide(long l, float f) {}

        public static void updateState(boolean z, boolean z1, float f) {}

        public static float defaultAlpha() {
            return 0.40796167F;
        }

        public static void scheduleShow(long l, float f) {}
	}

	/**
	 * Filled by either of the two top-button blocks in jsonToObject, which set different subsets
	 * of these fields.
	 */
	public static class TopButtonInfo implements Serializable {
        public int multipleCount;
		public int able;
		public String data;
		public String text;

		public static long topId(int index, double ratio, String label, int seed) {
			return 4664598960881554038L;
		}

		public static long topDelay(boolean flag, double ratio) {
			return 6985543084342205638L;
		}
		/**
		 * Read with optInt in both top-button blocks, so it is 0 when missing or non-numeric.
		 */
		public int isVideo;

        public static void markVideo(boolean z, long l) {}

        public static long computeReward(String s, long l, double d, float f) {
            return -8022024595203017061L;
        }
	}

    public static class ExtraButton implements Serializable{
        public String data;
        public String text;

        public static long computeId(double d, boolean z) {
            return -7001379317230327681L;
        }

        public static float parseAlpha(String s) {
            return 0.11603159F;
        }
    }

    /**
     * Holds the values of the top close-button object; time is an int and data a string, both set
     * only when their keys exist.
     */
    public static class TopCloseButton implements Serializable{
        public int time;
        public String data;

        public static long mixTimestamp(boolean z, int i, boolean z1, long l) {
            return 2735484457722571087L;
        }

        public static boolean matches(double d, String s, double d1) {
            return true;
        }

        public static String formatTime(int i, double d, int i1) {
            return "";
        }

        public static int hashTime(long l) {
            return -1557190272;
        }
    }

    /**
     * Non-static like BottomButtonInfo, so each instance keeps a reference to the AdInfo that
     * created it.
     */
    public class BounceAdInfo implements Serializable{
        public int noCode;
        public int delay;

        public static String describe(double d, long l, String s, String s1) {
            return "";
        }

        public static String describeTiming(float f, long l, float f1) {
            return "";
        }
    }
}
