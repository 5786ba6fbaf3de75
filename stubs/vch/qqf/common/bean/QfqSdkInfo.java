// Stand-in for the platform SDK vch.qqf.common (not served anywhere): QfqSdkInfo, the app's settings handed
// to the SDK at start. The loaders are transient so that the info can be stored as JSON.
package vch.qqf.common.bean;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class QfqSdkInfo {

    private boolean debug;
    private String appId;
    private String appName;
    private String appChannel;
    private int turn;
    private int adTurn;
    private boolean appOpen;
    private String memberId;
    private String csjId;
    private boolean logEnabled;
    private boolean adPopConfirm;
    private transient JSONObject customConfig;
    private transient QfqAdLoader qfqAdLoader;
    private transient Object qfqDataLoader;
    private transient QfqNetworkLoader qfqNetworkLoader;
    private transient Object qfqConfigInterfaceLoader;

    public void setDebug(boolean debug) { this.debug = debug; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public void setAppName(String appName) { this.appName = appName; }
    public void setAppChannel(String appChannel) { this.appChannel = appChannel; }
    public void setTurn(int turn) { this.turn = turn; }
    public void setAdTurn(int adTurn) { this.adTurn = adTurn; }
    public void setAppOpen(boolean appOpen) { this.appOpen = appOpen; }
    public void setMemberId(String memberId) { this.memberId = memberId; }
    public void setCsjId(String csjId) { this.csjId = csjId; }
    public void setLogEnabled(boolean logEnabled) { this.logEnabled = logEnabled; }
    public void setAdPopConfirm(boolean adPopConfirm) { this.adPopConfirm = adPopConfirm; }
    public void setCustomConfig(JSONObject customConfig) { this.customConfig = customConfig; }
    public void setQfqAdLoader(QfqAdLoader loader) { this.qfqAdLoader = loader; }
    public void setQfqDataLoader(Object loader) { this.qfqDataLoader = loader; }
    public QfqNetworkLoader getQfqNetworkLoader() { return qfqNetworkLoader; }
    public void setQfqNetworkLoader(QfqNetworkLoader loader) { this.qfqNetworkLoader = loader; }
    public void setQfqConfigInterfaceLoader(Object loader) { this.qfqConfigInterfaceLoader = loader; }
}
