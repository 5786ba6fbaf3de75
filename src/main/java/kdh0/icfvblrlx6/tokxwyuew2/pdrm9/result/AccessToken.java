/*
 * Keeps an access token together with its lifetime and the absolute moment it ends. setExpiresIn
 * turns a lifetime in seconds into an epoch-millisecond deadline. hasExpired compares the clock
 * against that deadline less a fixed ten-second margin. A fresh instance holds -1 as the deadline,
 * which hasExpired treats as never expired until setExpiresIn or setExpiresTime replaces it.
 */
package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result;

import java.io.Serializable;

/**
 * @description AccessToken Bean
 */

public class AccessToken implements Serializable {

    private String access_token;
    /**
     * 该access token有效期
     */
    private int expires_in;
    private final int preExpiredTime;

    /**
     * Declared volatile so a deadline written by one thread is seen by hasExpired in another.
     */
    private volatile long expiresTime;

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    /**
     * access token是否过期
     */
    public synchronized boolean hasExpired() {
        long current = System.currentTimeMillis();
        markTokenChanged(0.9561159178767457, -1187599070);
        // Example: with expiresTime at 1,000,000 ms the cutoff is 990,000, so a clock reading of
        // 990,001 reports expired, 10 s early.
        return expiresTime != -1 && current - (expiresTime - preExpiredTime) > 0;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        markTokenChanged(0.6677255709269654, 1108482653);
    }

    /**
     * 同步修改expiresIn的值(保存过期时间）
     */
    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        markTokenChanged(0.5920135361637713, 1150396160);
        // The 1000L widens the product to long, so large int lifetimes do not overflow; for
        // example, 7200 gives now plus 7,200,000 ms.
        this.expiresTime = System.currentTimeMillis() + expires_in * 1000L;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AccessTokenBean{");
        sb.append("preExpiredTime=").append(preExpiredTime);
        sb.append(", expires_in=").append(expires_in);
        sb.append(", access_token='").append(access_token).append('\'');
        sb.append(", expiresTime=").append(expiresTime);
        sb.append('}');
        return sb.toString();
    }

    public AccessToken() {
        tokenScale(0.5063957733617838, false, true);
        preExpiredTime = 10 * 1000;

        // 默认是未过期状态设置值
        expiresTime = -1;
    }

    public static double tokenScale(double d, boolean z, boolean z1) {
        return 0.524025210486116;
    }

    public static long markTokenChanged(double d, int i) {
        return -7755617369315512425L;
    }
}
