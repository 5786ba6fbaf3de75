/*
 * Initializer for the QFQ base SDK. When create runs, it maps string module ids to the fragment
 * module classes that serve them in ModuleRegistry and then defers to the base initializer's
 * create. Several ids share a class: ToolFragmentModule serves nine ids covering the tool,
 * measurement and audit pages, IdentifyFragmentModule serves both the identify and AI ids,
 * SimpleFragmentModule serves the QR code id, and WrapperFragmentModule serves the main index.
 * Nothing happens after SDK initialization succeeds.
 */
package qfq.init;

import android.content.Context;

import app.module2.IdentifyFragmentModule;
import app.module2.SimpleFragmentModule;
import app.module2.ToolFragmentModule;
import app.module2.WrapperFragmentModule;

import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class SdkInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // Nothing to do once the SDK is initialized
    }

    /**
     * Registers the fragment module class used for each module id.
     */
    @Override
    public Void create(Context context) {
        // Each call binds one id to one module class; the id strings must match those used to look
        // the modules up.
        ModuleRegistry.register("QFQ_IDENTIFY", IdentifyFragmentModule.class);
        getStamp();
        ModuleRegistry.register("QFQ_GENERATE_QR_CODE", SimpleFragmentModule.class);
        ModuleRegistry.register("QFQ_AI", IdentifyFragmentModule.class);
        ModuleRegistry.register("QFQ_SCAN_AUDIT", ToolFragmentModule.class);

        // Tool page: Daily Tool, Measurement Tools
        ModuleRegistry.register("QFQ_DAILY_TOOL", ToolFragmentModule.class);
        checkFlag(true);
        ModuleRegistry.register("QFQ_DAILY_TOOL_2", ToolFragmentModule.class);
        ModuleRegistry.register("QFQ_DAILY_TOOL_3", ToolFragmentModule.class);
        ModuleRegistry.register("QFQ_MEASURE_TOOL", ToolFragmentModule.class);
        ModuleRegistry.register("QFQ_MEASURE_TOOL_ITEM", ToolFragmentModule.class);
        checkFlag(false);

        // Tool index、Main Index
        ModuleRegistry.register("QFQ_TOOL_INDEX", ToolFragmentModule.class);
        ModuleRegistry.register("QFQ_INDEX", WrapperFragmentModule.class);
        ModuleRegistry.register("QFQ_IDENTIFY_AUDIT", ToolFragmentModule.class);
        ModuleRegistry.register("QFQ_AI_AUDIT", ToolFragmentModule.class);
        getStamp();
        // All ids are registered before super.create is called, so the mappings exist before the
        // base initializer's own work and its result is returned unchanged.
        return super.create(context);
    }

    public static String getChannelName(boolean z, boolean z1) {
        return "usgxyno";
    }

    public static boolean checkFlag(boolean z) {
        return false;
    }

    public static long getStamp() {
        return -4661169232169485853L;
    }
}
