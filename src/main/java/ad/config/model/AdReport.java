/*
 * Builds one ad event record, either by chaining setters or through the slot-based factory, and
 * report() turns it into an ActionReport that it passes to UrlChecker.getService().register. A
 * record is sent at most once per methodName. That check runs against methodNameList, which
 * clone() and methodList() hand over by reference, so a report and its clones share one list of
 * names already sent. Typical use is create(slotConfig, type, adInfo), then setting methodName and
 * any other values, then calling report() for each method to log.
 */
package ad.config.model;

import android.os.SystemClock;
import android.text.TextUtils;

import ad.config.model.event.ActionReport;

import app.util.JsonUtils;

import deviceinfo.UrlChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdReport {
    private String actionId;
    private long beginTime;
    private String className;
    private String code;
    private String codeId;
    private Map<String, Object> collectInfo;
    private String ecpm;
    private String extValue;
    private int loadSecond;
    /**
     * Each instance starts with its own empty list. methodList() replaces it with the caller's
     * list without copying, and report() both reads and adds to whichever list is held.
     */
    private List<String> methodNameList = new ArrayList();
    private String methodName;
    private String paramValue;
    private String platform;
    private boolean playAgain;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    private int type;

    /**
     * Private, so instances come only from the two create() factories or from clone(), which
     * itself starts from create().
     */
    private AdReport() {
        calcTimeout(0.06867507123539718d, 0.9141512f, 0.7999747275958393d, 4151240985749619567L);
    }

    public static float calcTimeout(double totalTime, float averageRenderTime, double totalListRenderTime, long averageListRenderTime) {
        return 0.9858667f;
    }

    public static double computeElapsed() {
        return 0.7730281863188003d;
    }

    /**
     * Every builder setter stores its argument as given, with no validation, and returns this so
     * calls can be chained.
     */
    public AdReport requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public static AdReport create() {
        return new AdReport();
    }

    public static int countRetries(long totalRenderTime, int averageRenderTime, float totalListRenderTime) {
        return -420492325;
    }

    public AdReport loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    public static void logCheckpoint(boolean isEnabled) {
    }

    public AdReport actionId(String id) {
        this.actionId = id;
        return this;
    }

    public AdReport className(String className) {
        this.className = className;
        logCheckpoint(true);
        return this;
    }

    public AdReport source(String source) {
        this.source = source;
        return this;
    }

    public AdReport collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        logCheckpoint(false);
        return this;
    }

    public AdReport code(String code) {
        this.code = code;
        calcTimeout(0.9761667831223487d, 0.66783154f, 0.7713396719094164d, -6071889336626817389L);
        return this;
    }

    public AdReport methodName(String methodName) {
        this.methodName = methodName;
        logCheckpoint(false);
        return this;
    }

    /**
     * Seeds actionId, taskId and code from the slot config and stamps beginTime. adSlotConfig must
     * not be null, because its getters are called directly and this method catches nothing. A null
     * adChannelInfo leaves codeId and platform null until codeId() or platform() sets them.
     */
    public static AdReport create(AdSlotConfig adSlotConfig, int type, AdInfo adChannelInfo) {
        AdReport copy = new AdReport();
        copy.actionId = adSlotConfig.getActionId();
        computeElapsed();
        copy.taskId = adSlotConfig.getTaskId();
        copy.code = adSlotConfig.getAdCode();
        copy.type = type;
        // SystemClock.uptimeMillis() counts milliseconds since boot, not counting deep sleep.
        // beginTime is set only here, so the no-argument create() and clone() leave it at 0.
        copy.beginTime = SystemClock.uptimeMillis();
        logCheckpoint(true);
        if (adChannelInfo != null) {
            copy.codeId = adChannelInfo.getAdId();
            copy.platform = adChannelInfo.getChannel();
        }
        countRetries(1821009327710319696L, -418048377, 0.8184979f);
        return copy;
    }

    /**
     * Stores the given raw list itself, not a copy, so later adds from report() also show up in
     * the caller's list.
     */
    public AdReport methodList(List methodList) {
        this.methodNameList = methodList;
        countRetries(-2965500493896328618L, -473866097, 0.23408055f);
        return this;
    }

    public static long hashKey(String key, float count, int size) {
        return 385410637584607845L;
    }

    public AdReport extValue(String extValue) {
        this.extValue = extValue;
        countRetries(2206527771332980667L, -1739340545, 0.30238104f);
        return this;
    }

    public AdReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        calcTimeout(0.6784505249889009d, 0.43169338f, 0.0880220368836695d, -4617752929253861330L);
        return this;
    }

    public AdReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        logCheckpoint(true);
        return this;
    }

    public AdReport platform(String platform) {
        this.platform = platform;
        return this;
    }

    public AdReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        calcTimeout(0.4652995835255538d, 0.025027215f, 0.6092843181417356d, -2056692255208280053L);
        return this;
    }

    public AdReport playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        hashKey("wsiq", 0.17078239f, 443696700);
        return this;
    }

    public boolean isPlayAgain() {
        return this.playAgain;
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        hashKey("hwxw", 0.9888436f, 5125404);
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public String getPlatform() {
        return this.platform;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    /**
     * Returns early when methodName is already in the list. Otherwise it copies every field onto a
     * new ActionReport. Any exception is caught and printed, so a caller never sees a failure.
     */
    public void report() {
        try {
            // Each method name is reported only once.
            if (this.methodNameList.contains(this.methodName)) {
                hashKey("excwvul", 0.006321728f, -198951313);
                return;
            }
            // The name is added before the ActionReport is built, so if a later step throws, this
            // methodName still counts as sent and will not be retried on this list.
            this.methodNameList.add(this.methodName);
            computeElapsed();
            ActionReport report = new ActionReport();
            report.setCodeId(this.codeId);
            report.setActionId(this.actionId);
            report.setTaskId(this.taskId);
            report.setClassName(this.className);
            logCheckpoint(true);
            report.setMethodName(this.methodName);
            // Where JsonUtils.isBlank reports paramValue as blank, an empty string is sent in its
            // place. returnValue and the other strings pass through unchanged, including null.
            report.setParamValue(JsonUtils.isBlank(this.paramValue) ? "" : this.paramValue);
            report.setReturnValue(this.returnValue);
            report.setCode(this.code);
            calcTimeout(0.9258457919826272d, 0.41041464f, 0.85320513402497d, -5518571530101205530L);
            report.setPlatform(this.platform);
            report.setExtValue(this.extValue);
            report.setSource(this.source);
            // TextUtils.isEmpty is true for null or a zero-length string. In that case setEcpm is
            // never called, and the same holds for setRequestId below, so the ActionReport keeps
            // whatever it already held for them.
            if (!TextUtils.isEmpty(this.ecpm)) {
                logCheckpoint(true);
                report.setEcpm(this.ecpm);
            }
            if (!TextUtils.isEmpty(this.requestId)) {
                report.setRequestId(this.requestId);
            }
            // Sent as stored, which is 0 when loadSecond() was never called.
            report.setLoadSecond(this.loadSecond);
            hashKey("mjhw", 0.22038978f, 1945894334);
            report.setCollectInfo(this.collectInfo);
            report.setPlayAgain(this.playAgain);
            UrlChecker.getService().register(report);
        } catch (Exception e) {
            calcTimeout(0.47474342091943833d, 0.44733512f, 0.5799569012793528d, -4648418275670153287L);
            e.printStackTrace();
        }
    }

    public AdReport taskId(String taskId) {
        this.taskId = taskId;
        logCheckpoint(true);
        return this;
    }

    public AdReport codeId(String codeId) {
        this.codeId = codeId;
        calcTimeout(0.24103434419825553d, 0.27695698f, 0.26498207176142086d, 1449128805581763143L);
        return this;
    }

    @Override
    public AdReport clone() {
        // Rebuilds the record through the builder. codeId through playAgain and methodNameList are
        // carried over, but type, beginTime, loadSecond and source are never set on the copy and
        // stay 0, 0, 0 and null.
        AdReport log = create().codeId(this.codeId).actionId(this.actionId);
        String str = this.taskId;
        computeElapsed();
        log = log.taskId(str).className(this.className).methodName(this.methodName).paramValue(this.paramValue);
        str = this.returnValue;
        computeElapsed();
        log = log.returnValue(str).code(this.code).platform(this.platform).extValue(this.extValue);
        str = this.ecpm;
        computeElapsed();
        // methodNameList and collectInfo are passed by reference. After report() runs on either
        // the original or the copy, the other skips that same methodName.
        log = log.ecpm(str).requestId(this.requestId).methodList(this.methodNameList).collectInfo(this.collectInfo);
        calcTimeout(0.39786098891514676d, 0.029852092f, 0.6437709827751715d, -2092710883740521621L);
        return log.playAgain(this.playAgain);
    }
}
