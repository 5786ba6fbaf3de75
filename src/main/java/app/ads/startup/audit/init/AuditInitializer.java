/*
 * Registers AuditModule under a fixed key with ModuleRegistry before delegating creation to the
 * base initializer; the SDK-success callback does nothing.
 */
package app.ads.startup.audit.init;

import android.content.Context;

import audit.AuditModule;

import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 初始化
 *
 */
public class AuditInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        ModuleRegistry.register("audit_4_phone_optimize", AuditModule.class);
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {

    }
}
