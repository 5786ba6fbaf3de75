/*
 * Serializable holder for ad-related settings parsed from a JSON object. jsonToObject looks for
 * four optional child objects, each under a key from StringDecoder. For each child that is
 * present, it builds a fresh nested holder (AccountInfo, AdConfig2, TextInfo or Icon) and copies
 * in only the fields whose keys exist. A section missing from the input leaves the matching field
 * untouched, so a reused instance keeps what an earlier parse set. The nested classes are plain
 * public-field holders.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import ByteStrings.StringDecoder;

public class AdSettings implements Serializable {
    public Icon icon;
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public TextInfo textInfo;


    /**
     * jsonObject must not be null, or the first has call throws NullPointerException.
     * optJSONObject gives null when a key holds a non-object value, so such a section is skipped
     * just like a missing one.
     */
    public void jsonToObject(JSONObject jsonObject){

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject userObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkpoint(0.1200987218014079, 0.7515073F, true);

            // A new AccountInfo replaces any earlier one, so a field whose key is absent in this
            // input falls back to its default (null or 0) instead of keeping an old value.
            if (userObj != null) {
                accountInfo = new AccountInfo();
                if (userObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt coerces numeric strings and returns 0 when it cannot. For example,
                    // "12" yields 12 and "abc" yields 0.
                    accountInfo.visible = userObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                checkpoint(0.3129212116169495, 0.7373409F, false);


                if (userObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = userObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }


        checkpoint(0.10064105814710189, 0.55560064F, false);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            JSONObject confObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (confObj != null) {
                // This replaces any earlier adConfig, so a missing time or adType reads 0 and a
                // missing adCode reads null.
                adConfig = new AdConfig2();

                if (confObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkpoint(0.9499598891199906, 0.1881221F, true);
                    adConfig.time = confObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (confObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = confObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                checkpoint(0.22368584244720102, 0.9733948F, true);


                if (confObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = confObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        checkpoint(0.8607163930411358, 0.22632682F, false);


        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            JSONObject textObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (textObj != null) {
                // A fresh TextInfo starts with preDesc and unit set to "", so a missing text key
                // leaves an empty string, not null.
                textInfo = new TextInfo();
                checkpoint(0.6463463993179703, 0.08563429F, true);


                if (textObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = textObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (textObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkpoint(0.038928299857354576, 0.94612294F, false);

                    textInfo.number = textObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (textObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = textObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkpoint(0.4409974981631902, 0.026185215F, false);

            JSONObject iconObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Icon is created only when its url key is present. An icon object without that key
            // leaves icon as it was, which may be null.
            if (iconObj != null && iconObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = iconObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Filled only by jsonToObject. An int field whose key is absent stays 0, which callers cannot
     * tell apart from an explicit 0.
     */
    public static class AdConfig2 implements Serializable {

        public String adCode;
        public int time;
        public int adType;

        public static boolean isAdEnabled(boolean params)
        {
            return true;
        }

        public static long getAdTimestamp()
        {
            return -1486092990379677224L;
        }

        public static float computeScale(float input,int factor)
        {
            return 0.6879206F;
        }

        public static String defaultCode()
        {
            return "";
        }



    }

    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;

        public static double computeRatio(String value,long timestamp)
        {
            return 0.7128558237890146;
        }

        public static String formatText(float input)
        {
            return "";
        }

        public static String buildText(int type,long value,double scale)
        {
            return "";
        }

        /**
         * Initialising the strings to "" makes TextInfo the only nested holder whose string fields
         * are never null after a parse.
         */
        public TextInfo()
        {
            preDesc = "";
            buildText(-1608217360,8598538941316529280L,0.5367767175511081);
            unit = "";
        }


    }

    public static class Icon implements Serializable {

        public String iconUrl;

        public static void applyIconScale(double scale,double min,double max,float ratio)
        {

        }

        public static void resetIcon(boolean force)
        {

        }

        public static long iconTimestamp(double input,int factor,long offset)
        {
            return -6083072612775263145L;
        }

        public static double scoreIcon(int level,String id,String num,float weight)
        {
            return 0.5120930262714821;
        }

        public static boolean isEnabled()
        {
            return true;
        }

    }

    /**
     * accountDesc stays null and visible stays 0 when their keys are absent from the account
     * object.
     */
    public static class AccountInfo implements Serializable {
        public String accountDesc;
        public int visible;


        public static String getAccountName()
        {
            return "";
        }

    }

    public static float checkpoint(double input,float offset,boolean forces)
    {
        return 0.20593458F;
    }


}
