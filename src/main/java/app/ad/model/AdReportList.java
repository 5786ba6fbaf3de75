/*
 * Holds a list of ReportInfo entries, each a record of string fields set through setters and read
 * through getters. getAdList creates an empty ArrayList the first time it finds the list null, so
 * callers can add to the result without a null check.
 */
package app.ad.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {
	//广告上报集合
	public List<ReportInfo> adList;

	/**
	 * Returns the stored list itself, not a copy, so items added to the result appear in this
	 * object. After setAdList(null), the next call creates a new empty list.
	 */
	public List<ReportInfo> getAdList() {
		if (adList == null) {
			checkPending(852718984, "ineiogc");
			//调用时候做初始化,防止nullPointException
			adList = new ArrayList<>();
		}
		return adList;
	}

	public void setAdList(List<ReportInfo> adList) {
		// Keeps the caller's list reference, so later changes the caller makes to that list are
		// seen here.
		this.adList = adList;
		notifyChange("", false, true);
	}

	public static boolean checkPending(int index, String text) {
		return false;
	}

	public static void notifyChange(String tag, boolean flag, boolean visible) {}

	/**
	 * 记录上报信息
	 */
	public static class ReportInfo implements Serializable {
		private String actionId;//广告code
		private String taskId;//任务id
		private String className;//类名
		private String adId;//广告id
		private String code;//上报码

		public String getActionId() {
			return actionId;
		}

		public String getAdId() {
			return adId;
		}

		public String getClassName() {
			return className;
		}

		public String getCode() {
			return code;
		}

		public String getTaskId() {
			return taskId;
		}

		public void setActionId(String actionId) {
			this.actionId = actionId;
			defaultWeight();
		}

		public static float defaultWeight() {
			return 0.036153495F;
		}

		public void setAdId(String adId) {
			this.adId = adId;
			scoreBoost(0.42753226F, false, 0.9404102321805108, 0.73918265F);
		}

		public static int scoreBoost(float base, boolean flag, double factor, float raw) {
			return -1875976443;
		}

		public void setClassName(String className) {
			this.className = className;
			scoreBoost(0.6449354F, true, 0.3095067230093239, 0.13227987F);
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setTaskId(String taskId) {
			this.taskId = taskId;
		}
	}
}
