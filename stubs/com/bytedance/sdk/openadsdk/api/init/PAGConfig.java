// Stand-in for the Pangle SDK (not served): ads load and show at once, with the callbacks the app
// listens for, posted on the main thread as the SDK delivers them. Loads fail until PAGSdk is
// initialised, as with the SDK.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    private final String appId;
    private final boolean debugLog;
    private final boolean supportMultiProcess;

    private PAGConfig(Builder builder) {
        appId = builder.appId;
        debugLog = builder.debugLog;
        supportMultiProcess = builder.supportMultiProcess;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDebugLog() {
        return debugLog;
    }

    public boolean isSupportMultiProcess() {
        return supportMultiProcess;
    }

    public static final class Builder {
        private String appId;
        private boolean debugLog;
        private boolean supportMultiProcess;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            this.debugLog = debugLog;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            supportMultiProcess = support;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
