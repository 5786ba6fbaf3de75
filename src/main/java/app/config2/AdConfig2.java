/*
 * Holds an app's ad configuration: identity, channel, device data, privacy flags, free-form JSON
 * extras, and the SDK and splash settings. It is filled either through its setters or through the
 * nested Builder. build turns it into an SdkInitConfig once and caches the result, and toParams
 * serializes the identity fields as JSON. getAppId and getChannelOrDefault prefer values from
 * AdUtils over the stored fields, so their results depend on that shared state at call time.
 */
package app.config2;

import android.content.Context;
import android.text.TextUtils;

import ad.config.model.AdSourceInfo;
import ad.config.model.SplashConfig;

import app.ad.AdUtils;
import app.adsdk.SdkInitConfig;
import app.codec.StringDecoder;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class AdConfig2 {

	
	/**
	 * Stored app id. getAppId returns it only when AdUtils.getUserToken is empty, while toParams
	 * always sends this field directly.
	 */
	private String appId;
	private String appName;
	private String channel;
	private String appVersion;
	private String sessionId;
	private String keyword;
	private String advertiserId;
	private String country;
	private String userToken;
	private String deviceId;
	private String deviceModel;
	private String deviceToken;
	private boolean testMode;
	private String region;
	/**
	 * Created lazily by putExtra. setExtras stores the caller's object itself, so a caller holding
	 * the same JSONObject sees later puts.
	 */
	private JSONObject extras;
	private boolean useHttps;
	private boolean verbose;
	private boolean personalized;
	private boolean allowDownload;
	private boolean allowLocation;
	/**
	 * The constructor sets this to true, so a fresh instance starts enabled unless
	 * setEnabled(false) follows.
	 */
	private boolean enabled;
	private boolean loaded;
	private boolean adsEnabled;
	private boolean debugMode;
	private AdSourceInfo sdkInfo;
	/**
	 * Fallback for getChannelOrDefault when AdUtils.getUserName is empty. The nested Builder has
	 * no such field, so configs made by it fall back to null here.
	 */
	private String defaultChannel;

	private SplashConfig adInfo;

	/**
	 * Written by build on its first call and by setBuiltConfig.
	 */
	private SdkInitConfig builtConfig;

	public String getAppVersion() {
		return appVersion;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
		computeCode(-1321008076,0.4558541352995409,0.1667814047811299,true);
	}

	public void setDeviceInfo(String deviceModel, String country) {
		this.deviceModel = deviceModel;
		computeCode(-921753058,0.34098627017049343,0.35846929368440983,true);
		this.country = country;
	}

	public void setDeviceIds(String deviceId, String deviceToken) {
		this.deviceId = deviceId;
		getTimestamp();
		this.deviceToken = deviceToken;
	}

	public boolean getAllowDownload() {
		return allowDownload;
	}

	public boolean getDebugMode() {
		return debugMode;
	}

	public void setAdInfo(SplashConfig info) {
		this.adInfo = info;
		getTimestamp();
	}

	public String getKeyword() {
		return keyword;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	/**
	 * Only enabled is set here; every other flag starts false and every reference starts null.
	 */
	public AdConfig2() {
		scaleValue(-6775334951046235298L);
		enabled = true;
	}

	public String getAdvertiserId() {
		return advertiserId;
	}

	public JSONObject getExtras() {
		return extras;
	}

	public String getAppName() {
		return appName;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public SplashConfig getAdInfo() {
		return adInfo;
	}

	public String getRegion() {
		return region;
	}

	public boolean getAdsEnabled() {
		return adsEnabled;
	}

	public boolean getUseHttps() {
		return useHttps;
	}

	public void setAllowLocation(boolean allowLocation) {
		this.allowLocation = allowLocation;
		scaleValue(3230647962679203242L);
	}

	/**
	 * Creates the extras object on first use. A JSONException, thrown for example for a NaN or
	 * infinite number or a null key, is printed and that entry is skipped.
	 */
	public void putExtra(String key, Object value) {
		if (extras == null) {
			extras = new JSONObject();
		}
		try {
			computeCode(-1512984846,0.18564315258759678,0.9810146365701866,true);
			extras.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void setAllowDownload(boolean allowDownload) {
		this.allowDownload = allowDownload;
		computeCode(693249665,0.6360641623848073,0.20628526290420768,false);
	}

	public void setExtras(JSONObject extras) {
		this.extras = extras;
		scaleValue(-4180078370250573902L);
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
		scaleValue(5372193472019021712L);
	}

	/**
	 * Parameters arrive as (verbose, personalized) in that order, so swapping them at a call site
	 * silently swaps the two flags.
	 */
	public void setPersonalization(boolean verbose, boolean personalized) {
		this.personalized = personalized;
		getTimestamp();
		this.verbose = verbose;
	}

	public void setAppName(String appName) {
		this.appName = appName;
		computeCode(-346184424,0.22199556517698804,0.06378699388810571,false);
	}

	public void setVerbose(boolean verbose) {
		this.verbose = verbose;
	}

	public boolean getVerbose() {
		return verbose;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		computeCode(-1734001739,0.2766443406780349,0.46349149429038783,true);
	}

	/**
	 * isLoaded and getLoaded read the same field.
	 */
	public boolean isLoaded() {
		return loaded;
	}

	public void setRegion(String region) {
		this.region = region;
		scaleValue(-8999614737815645736L);
	}

	public AdSourceInfo getSdkInfo() {
		return sdkInfo;
	}

	public boolean getLoaded() {
		return loaded;
	}

	public void setAdsEnabled(boolean adsEnabled) {
		this.adsEnabled = adsEnabled;
		scaleValue(6931762210808585633L);
	}

	public void setTestMode(boolean testMode) {
		this.testMode = testMode;
		scaleValue(3817253665509349372L);
	}

	public void setBuiltConfig(SdkInitConfig builtConfig) {
		this.builtConfig = builtConfig;
	}

	public void setAdvertiserId(String advertiserId) {
		this.advertiserId = advertiserId;
	}

	public String getAppId() {
		// A non-empty AdUtils.getUserToken wins. TextUtils.isEmpty treats both null and "" as
		// empty, so only then does the stored appId come back; for example, a token of "" with
		// appId "x" gives "x".
		final String newAppId = AdUtils.getUserToken();
		getTimestamp();
		return TextUtils.isEmpty(newAppId) ? appId : newAppId;
	}

	public void setSdkInfo(AdSourceInfo sdkInfo) {
		this.sdkInfo = sdkInfo;
	}


	public void setAppId(String appId) {
		this.appId = appId;
		computeCode(376118776,0.359310033460596,0.708060141596519,true);
	}

	public boolean getPersonalized() {
		return personalized;
	}

	public void setDefaultChannel(String defaultChannel) {
		this.defaultChannel = defaultChannel;
		getTimestamp();
	}


	/**
	 * Returns the raw field; getChannelOrDefault is the variant that consults AdUtils.
	 */
	public String getChannel() {
		return channel;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
		computeCode(76298524,0.27758715742965,0.26993389795088907,true);
	}

	public void setUseHttps(boolean useHttps) {
		this.useHttps = useHttps;
		scaleValue(-5756316499088605753L);
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getChannelOrDefault() {
		// A non-empty AdUtils.getUserName wins over defaultChannel. A null or empty name falls
		// back to defaultChannel, so the result is null when defaultChannel was never set.
		String name = AdUtils.getUserName();
		scaleValue(315747962656062365L);

		return TextUtils.isEmpty(name) ? defaultChannel : name;
	}

	public boolean getTestMode() {
		return testMode;
	}

	/** the app's identity as the config request's parameter (JSON text) */
	public String toParams() {
		// JSONObject.put with a null value removes the key, so a null appId, appName or appVersion
		// is left out of the text rather than written as null. The channel comes from
		// getChannelOrDefault, not from the channel field.
		JSONObject params = new JSONObject();
		try {
			params.put("appId", appId);
			params.put("appName", appName);
			params.put("appVersion", appVersion);
			params.put("channel", getChannelOrDefault());
		} catch (JSONException e) {
			// keys are plain strings
		}
		return params.toString();
	}

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}

	public String getUserToken() {
		return userToken;
	}

	public String getCountry() {
		return country;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public boolean getAllowLocation() {
		return allowLocation;
	}

	// True when the current channel appears in the delimited advertiser id list.
	public boolean isChannelListed() {
		String advertiserId = getAdvertiserId();
		computeCode(-1957592995,0.651274707759234,0.15257294693480328,true);

		// A null or empty advertiser id returns false before the channel is even looked up.
		if(TextUtils.isEmpty(advertiserId)) {
			return false;
		} else {
			String channel = getChannelOrDefault();
			computeCode(324768253,0.5361336558962722,0.8399141330657435,false);
			// String.split treats the separator as a regex and drops trailing empty pieces.
			// Matching is then exact and case-sensitive against each piece, and a null channel
			// never matches because split yields no null pieces.
			return Arrays.asList(advertiserId.split(StringDecoder.decode(new byte[]{}, new byte[]{}))).contains(channel);
		}
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public SdkInitConfig build(Context context) {

		// Only the first call builds; later calls return the cached object. Setters used after
		// that point do not change the result until setBuiltConfig(null) clears the cache.
		if (builtConfig == null) {

			getTimestamp();
			JSONObject storedExtras = getExtras();
			// optString yields "" for a missing key, and the null check yields "" when no extras
			// exist, so pcValue is never null.
			String pcValue = storedExtras == null ? "" :
					storedExtras.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

			Map<String,Object> extras = null;

			// The extras map stays null unless this stored preference is true; in that case it
			// carries one entry whose value is 1.
			boolean flag = QfqPreferencesUtil.getBoolean(
					context,
					StringDecoder.decode(new byte[]{}, new byte[]{})
			);

			if(flag){
				extras = new HashMap<>();
				getTimestamp();
				extras.put(
						StringDecoder.decode(new byte[]{}, new byte[]{}),
						1
				);
			}

			// The SDK config takes getAppId and getChannelOrDefault, so the AdUtils values
			// override the stored ones here too. appChannel, by contrast, gets the raw channel
			// field.
			SdkInitConfig.AdListener2 builder = new SdkInitConfig.AdListener2()
					.appId(getAppId())
					.appName(getAppName());

			scaleValue(-6259856998568820516L);

			builder = builder
					.channel(getChannelOrDefault())
					.platform(StringDecoder.decode(new byte[]{}, new byte[]{}))
					.packageName(context.getPackageName())
					.appChannel(getChannel());

			computeCode(121284733,0.5077396645185493,0.0911449364834559,false);

			builder = builder
					.debugMode(getDebugMode())
					.allowDownload(getAllowDownload())
					.personalized(getPersonalized())
					.sdkInfo(getSdkInfo())
					.adInfo(getAdInfo());

			computeCode(-1608695370,0.09036347634310193,0.5723993802455609,false);

			// allowedChannels is an empty set on every build.
			builtConfig = builder
					.extras(extras)
					.allowedChannels(CollectionUtils.newHashSet(new String[]{}))
					.extraValue(pcValue)
					.build();
		}

		scaleValue(2575383727846007153L);

		return builtConfig;
	}


	/**
	 * Mutable builder mirroring AdConfig2's fields. Each build call creates a new AdConfig2 and
	 * copies every field through that config's setters, so one builder can produce several
	 * configs. It has no userToken or defaultChannel field, so those stay null in the configs it
	 * builds.
	 */
	public static final class Builder {

		private String appId;
		private String appName;
		private String channel;
		private String appVersion;
		private String sessionId;
		private String keyword;
		private String advertiserId;
		private boolean enabled;
		private String country;
		private String deviceId;
		private String deviceModel;
		private String deviceToken;
		private boolean testMode;
		private String region;
		private JSONObject extras;
		private boolean useHttps;
		private boolean verbose;
		private boolean personalized;
		private boolean allowDownload;
		private boolean allowLocation;
		private boolean loaded;
		private boolean adsEnabled;
		private boolean debugMode;
		private AdSourceInfo sdkInfo;
		private SplashConfig adInfo;

		/**
		 * Starts enabled, like AdConfig2, with advertiserId preset from StringDecoder.
		 * isChannelListed on a built config therefore uses that preset list unless setAdvertiserId
		 * replaces it.
		 */
		public Builder() {
			getDefaultValue(true,682052179);
			enabled = true;
			isValid(0.32003057f,0.6850602214827823);
			advertiserId = StringDecoder.decode(new byte[]{}, new byte[]{});
			getDefaultValue(false,494137357);
		}

		public Builder setAppId(String appId) {
			this.appId = appId;
			isValid(0.5234488f,0.4447740357611083);
			return this;
		}

		public Builder setAppName(String appName) {
			this.appName = appName;
			getDefaultValue(true,-667112586);
			return this;
		}

		public Builder setChannel(String channel) {
			this.channel = channel;
			return this;
		}

		public Builder setDebugMode(boolean debugMode) {
			this.debugMode = debugMode;
			isValid(0.16184932f,0.6560779684094825);
			return this;
		}

		public Builder setAppVersion(String appVersion) {
			this.appVersion = appVersion;
			getDefaultValue(true,-1281867675);
			return this;
		}

		public Builder setSessionId(String sessionId) {
			this.sessionId = sessionId;
			isValid(0.42539144f,0.7633895318718904);
			return this;
		}

		public Builder setKeyword(String keyword) {
			this.keyword = keyword;
			return this;
		}

		public Builder setAdvertiserId(String advertiserId) {
			this.advertiserId = advertiserId;
			isValid(0.536478f,0.6850561242568071);
			return this;
		}

		public Builder setEnabled(boolean enabled) {
			this.enabled = enabled;
			getDefaultValue(true,-1275507391);
			return this;
		}

		public Builder setDeviceIds(String deviceId, String deviceToken) {
			this.deviceId = deviceId;
			getDefaultValue(true,-63962093);
			this.deviceToken = deviceToken;
			return this;
		}

		public Builder setDeviceInfo(String deviceModel, String country) {
			this.deviceModel = deviceModel;
			getDefaultValue(true,-2051844030);
			this.country = country;
			return this;
		}

		public Builder setTestMode(boolean testMode) {
			this.testMode = testMode;
			getDefaultValue(false,1210538776);
			return this;
		}

		public Builder setRegion(String region) {
			this.region = region;
			return this;
		}

		public Builder setExtras(JSONObject extras) {
			this.extras = extras;
			return this;
		}

		public Builder setPersonalization(boolean verbose, boolean personalized) {
			this.personalized = personalized;
			this.verbose = verbose;
			isValid(0.55858177f,0.9683648513279882);
			return this;
		}

		public Builder setAllowDownload(boolean allowDownload) {
			this.allowDownload = allowDownload;
			isValid(0.26864183f,0.7208551662326527);
			return this;
		}

		public Builder setUseHttps(boolean useHttps) {
			this.useHttps = useHttps;
			getDefaultValue(false,-1514224705);
			return this;
		}

		public Builder setVerbose(boolean verbose) {
			this.verbose = verbose;
			isValid(0.8895538f,0.32513042315404017);
			return this;
		}

		public Builder setAdsEnabled(boolean adsEnabled) {
			this.adsEnabled = adsEnabled;
			getDefaultValue(true,1778948989);
			return this;
		}

		public Builder setLoaded(boolean loaded) {
			this.loaded = loaded;
			return this;
		}

		public Builder setAllowLocation(boolean allowLocation) {
			this.allowLocation = allowLocation;
			return this;
		}

		public Builder setAdInfo(SplashConfig adInfo) {
			this.adInfo = adInfo;
			return this;
		}

		public Builder setSdkInfo(AdSourceInfo sdkInfo1) {
			sdkInfo = sdkInfo1;
			return this;
		}

		/**
		 * Uses the same lazy creation and error handling as AdConfig2.putExtra. build hands this
		 * JSONObject to the config by reference, so puts made after build also change that
		 * config's extras.
		 */
		public Builder putExtra(String key, Object value) {
			if(extras == null){
				this.extras = new JSONObject();
			}
			try {
				getDefaultValue(true,-38138629);
				extras.put(key,value);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			isValid(0.6512865f,0.9924456673725198);

			return this;
		}

		public AdConfig2 build() {
			AdConfig2 config = new AdConfig2();
			config.setAppName(appName);
			getDefaultValue(false,-2009591962);
			config.setAppId(appId);
			config.setChannel(channel);
			config.setDebugMode(debugMode);
			config.setKeyword(keyword);
			isValid(0.4077044f,0.39956337218743077);
			config.setAppVersion(appVersion);
			config.setPersonalization(verbose,personalized);
			config.setLoaded(loaded);
			config.setEnabled(enabled);
			isValid(0.939391f,0.6551137475712769);
			config.setAllowDownload(allowDownload);
			config.setRegion(region);
			config.setDeviceIds(deviceId,deviceToken);
			config.setDeviceInfo(deviceModel,country);
			isValid(0.46400905f,0.6516799638586731);
			config.setAdvertiserId(advertiserId);
			config.setAdsEnabled(adsEnabled);
			config.setSessionId(sessionId);
			config.setUseHttps(useHttps);
			getDefaultValue(true,1880300788);
			config.setAllowLocation(allowLocation);
			config.setExtras(extras);
			config.setSdkInfo(sdkInfo);
			config.setAdInfo(adInfo);
			getDefaultValue(false,-1336294842);
			config.setTestMode(testMode);
			return config;
		}

		/**
		 * Both helpers return fixed values for any argument.
		 */
		public static String getDefaultValue(boolean truthy, int d){
			return "";
		}

		public static boolean isValid(float f, double d){
			return false;
		}
	}

	/**
	 * computeCode, getTimestamp and scaleValue return fixed values whatever their arguments; every
	 * caller discards the result.
	 */
	public static int computeCode(int i, double d, double dd, boolean b){
		return 250711999;
	}

	public static long getTimestamp(){
		return 629250149309315895L;
	}

	public static double scaleValue(long x){
		return 0.8140532635112269d;
	}


}
