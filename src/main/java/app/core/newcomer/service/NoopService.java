/*
 * Declares a service that binds nothing and leaves every start request to the default Service
 * handling, so starting it adds no behaviour of its own.
 */
package app.core.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * 空壳 Service —— 占位用，不做任何事情。
 */
public class NoopService extends Service {

    /**
     * A null binder means no client gets an interface to call on this service.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // 不提供绑定能力
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 直接交给系统处理，不做任何操作
        return super.onStartCommand(intent, flags, startId);
    }

    public static double fixedDouble(int _unused1, double _unused2, boolean _unused3, String _unused4) {
        return 0.8261990942438022;
    }

    public static long fixedLong(String _unused1) {
        return 2986072314347376027L;
    }
}
