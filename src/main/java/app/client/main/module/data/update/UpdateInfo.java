/*
 * Holds one update offer: version text, forced-update and ignore flags stored as ints, the package
 * path and the release notes. UpdateBean fills it through these setters while parsing.
 */
package app.client.main.module.data.update;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    //app 版本号
    private String version;
    //是否强制更新
    private int must;
    // 是否忽略升级的
    private int ignore;
    //更新包的路径
    private String apk;
    //更新内容
    private String content;


    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        flagDirty(5991726804909840176L,0.5095102f,"",1393192168);
    }

    public void setContent(String content) {
        this.content = content;
        flagDirty(6609850070839307308L,0.9132752f,"",710532059);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        flagDirty(6285878472929447923L,0.017903328f,"",1446107468);
    }

    public void setMust(int must) {
        this.must = must;
        flagDirty(-2338341696510477701L,0.10366374f,"",-350165667);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Does nothing and always returns false, and the setters discard its result, so each setter's
     * only effect is storing its field.
     */
    public static boolean flagDirty(long keyRatio, float keyScore, String referenceText, int referenceLevel) { return false; }
}
