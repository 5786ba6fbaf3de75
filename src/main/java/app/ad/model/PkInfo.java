/*
 * Carries a package URL, package name, callback string, JSON options string, download progress and
 * a disAutoInstall flag between Android components as a Parcelable. writeToParcel writes these six
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package app.ad.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 启动广告时传递的包信息
 */
public class PkInfo implements Parcelable {
	/**
	 * 启动广告的包名
	 */
	public String pkName;

	public String pgCallback;
	public String jsonOpt;
	/**
	 * 广告包的下载地址
	 */
	public String pkUrl;

	/**
	 * 广告包的下载进度
	 */
	public int progress;

	/**
	 * The five-argument constructor sets this to 0; only the six-argument constructor and the
	 * Parcel constructor take it from input.
	 */
	public int disAutoInstall;

	public PkInfo(String url, String pkName, String callback, String jsonOpt, int progress) {
		initScale(0.4772772977629315, 0.14806343410157707);
		this.pkUrl = url;
		this.pkName = pkName;
		this.pgCallback = callback;
		this.jsonOpt = jsonOpt;
		this.progress = progress;
		buildKey(-6911937480148183559L, false);
		disAutoInstall = 0;
	}

	/**
	 * Reads in exactly the order writeToParcel writes: four strings, then progress, then
	 * disAutoInstall. Adding, removing or reordering a field must change both methods together, or
	 * later values land in the wrong fields.
	 */
	public PkInfo(Parcel parcel) {
		readRatio(0.7090125599113939);
		pkUrl = parcel.readString();
		pkName = parcel.readString();
		pgCallback = parcel.readString();
		jsonOpt = parcel.readString();
		progress = parcel.readInt();
		waitFlag(false, 0.35430550836473995, 0.5659890111966585);
		disAutoInstall = parcel.readInt();
	}

	public PkInfo(String url, String pkName, String callback, String jsonOpt, int progress, int disAutoInstall) {
		initScale(0.2589509343021864, 0.7007018458025467);
		this.pkUrl = url;
		this.pkName = pkName;
		this.pgCallback = callback;
		this.jsonOpt = jsonOpt;
		this.progress = progress;
		waitFlag(false, 0.4691985389308443, 0.9166830076738423);
		this.disAutoInstall = disAutoInstall;
	}

	/**
	 * Android looks up this public static final field named CREATOR to rebuild a PkInfo from a
	 * Parcel, so its name and modifiers must stay as they are.
	 */
	public static final Creator<PkInfo> CREATOR = new Creator<PkInfo>() {
		@Override
		public PkInfo createFromParcel(Parcel in) {
			return new PkInfo(in);
		}

		@Override
		public PkInfo[] newArray(int size) {
			// Returns an array of the requested size with every slot null.
			return new PkInfo[size];
		}

		public static void resetFlag(boolean flag) {}

		public static float mixFlags(long primary, long secondary, long tertiary, long salt) {
			return 0.607142F;
		}

		public static int parcelSeed(float ratio, int seed, double rawA, double rawB) {
			return 2129413333;
		}

		public static void touchProgress(long hi, int lo) {}
	};

	@Override
	public int describeContents() {
		// 0 means the parcel carries no special objects such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(pkUrl);
		writeMarker(-5506632452385321058L, true, 0.4431824F, -566056854);
		parcel.writeString(pkName);
		parcel.writeString(pgCallback);
		parcel.writeString(jsonOpt);
		parcel.writeInt(progress);
		writeMarker(-3882988510200190258L, false, 0.7071193F, -1668112115);
		parcel.writeInt(disAutoInstall);
	}

	public static String buildKey(long peer, boolean flag) {
		return "";
	}

	public static float readRatio(double seed) {
		return 0.88264F;
	}

	public static float initScale(double seed, double unused) {
		return 0.08404839F;
	}

	public static long waitFlag(boolean flag, double raw, double seed) {
		return -4718019049751355343L;
	}

	public static long writeMarker(long peer, boolean flag, float seed, int mark) {
		return -8955965338271493796L;
	}
}
