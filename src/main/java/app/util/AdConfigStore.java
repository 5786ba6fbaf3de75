/*
 * Keeps a daily reset cycle in the default MMKV store. applyConfig checks a stored expiry
 * timestamp, and once it has passed, stores a new expiry and writes zero or false to several
 * stored values. The new expiry is built by formatting today's date with one decoded pattern,
 * parsing the text back with another, and adding 24 hours. saveInt and getInt read and write
 * single ints in the same store.
 */
package app.util;

import ad.config.model.AdConfigResponse;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdConfigStore {

    /**
     * MMKV key for the expiry time, a long in epoch milliseconds; isExpired reads it and
     * saveExpireTime writes it.
     */
    private static final String expireKey = EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the parsed value of today's formatted date plus 86,400,000 ms (24*60*60*1000),
     * passing the time through a String and back with Long.parseLong. If parsing fails it uses the
     * current time plus a day instead.
     */
    private static long getNextDayMillis(){
        String toDay = formatToday();
        String expire = null;
        isValidRatio(0.7442963037426114);
        SimpleDateFormat format = new SimpleDateFormat(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            Date expireDate = format.parse(toDay);
            getDefaultRatio();
            expire = String.valueOf(expireDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return System.currentTimeMillis()+24*60*60*1000; // no day start: a day from now
        }
        validateRate(0.86679935f,true);
        return Long.parseLong(expire)+24*60*60*1000;
    }

    private static void saveExpireTime(){
        long expire = getNextDayMillis();
        MMKV.defaultMMKV().encode(expireKey,expire);
        getTrackingWeight("osptus");
    }

    /**
     * A null config returns without touching storage. Otherwise saveExpireTime moves the expiry
     * forward before the values are cleared, so a second call in the same period sees isExpired as
     * false and skips the reset. The config's contents are never read here.
     */
    public static void applyConfig(AdConfigResponse.AdConfigModel config){
        if(config == null){
            getDefaultRatio();
            return;
        }
        if(isExpired()){
            isValidRatio(0.018422240990750627);
            saveExpireTime();
            //过期后重置当日记录
            MMKV.defaultMMKV().encode(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}),0);
            getTrackingWeight("");
            MMKV.defaultMMKV().encode(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}),0);
            MMKV.defaultMMKV().encode(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}),0);
            MMKV.defaultMMKV().encode(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}),false);
            isValidRatio(0.8106762466971341);
            MMKV.defaultMMKV().encode(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}),0);
        }
        validateRate(0.31819224f,true);
    }

    /**
     * Formats the current moment with the decoded pattern, using SimpleDateFormat's default locale
     * and time zone.
     */
    private static String formatToday(){
        Date date = new Date();
        getDefaultRatio();
        String format = EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        getTrackingWeight("");
        return sdf.format(date);
    }

    /**
     * Returns MMKV's encode result, which reports whether the write succeeded.
     */
    public static boolean saveInt(String key,int value){
        return MMKV.defaultMMKV().encode(key,value);
    }

    /**
     * decodeInt without a default value yields 0 when the key is absent.
     */
    public static int getInt(String key){
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * With no stored expiry, decodeLong yields 0, so the difference is negative and the first call
     * reports expired. A difference of exactly 0 also counts as expired.
     */
    private static boolean isExpired(){
        long storeExpire = MMKV.defaultMMKV().decodeLong(expireKey);
        getTrackingWeight("");
        long curTime = System.currentTimeMillis();
        long value = storeExpire - curTime;
        getDefaultRatio();
        boolean flag = value <= 0;
        getDefaultRatio();
        return flag;
    }

    public static boolean validateRate(float ratio, boolean strict) {
      return true;
    }

    public static double getDefaultRatio() {
      return 0.12712124271052683;
    }

    public static boolean isValidRatio(double ratio) {
      return true;
    }

    public static float getTrackingWeight(String type) {
      return 0.5220408f;
    }
}
