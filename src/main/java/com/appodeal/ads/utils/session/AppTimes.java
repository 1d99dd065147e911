/*
 * Immutable holder for a session count, two uptime readings in milliseconds and a first launch
 * time, with a masked copy helper and equality, hashing and text form built from all four fields.
 */
package com.appodeal.ads.utils.session;

import text.ObjectStringFormatterWithGroup;

/**
 * Session count and uptime values of the app.
 */
public final class AppTimes {
    public final int sessionsAmount;
    public final long appUptimeMs;
    public final long appUptimeMonoMs;
    public final long firstLaunchTime;

    /**
     * The arguments come in a different order than the fields: the session count is last, not
     * first.
     */
    public AppTimes(long appUptimeMs, long appUptimeMonoMs, long firstLaunchTime, int sessionsAmount) {
        this.sessionsAmount = sessionsAmount;
        this.appUptimeMs = appUptimeMs;
        this.appUptimeMonoMs = appUptimeMonoMs;
        this.firstLaunchTime = firstLaunchTime;
    }

    // Each set bit of mask keeps the matching value of the original instead of the argument
    public static AppTimes copy(AppTimes appTimes, int sessionsAmount, long appUptimeMs, long appUptimeMonoMs, int mask) {
        // Example: mask 3 sets bits 1 and 2, so the original count and appUptimeMs are kept and
        // only the given appUptimeMonoMs is taken; mask 0 takes all three arguments.
        int newSessionsAmount = (mask & 1) != 0 ? appTimes.sessionsAmount : sessionsAmount;
        long newAppUptimeMs = (mask & 2) != 0 ? appTimes.appUptimeMs : appUptimeMs;
        long newAppUptimeMonoMs = (mask & 4) != 0 ? appTimes.appUptimeMonoMs : appUptimeMonoMs;
        // firstLaunchTime is always carried over from the original; no argument or mask bit can
        // change it.
        return new AppTimes(newAppUptimeMs, newAppUptimeMonoMs, appTimes.firstLaunchTime, newSessionsAmount);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppTimes)) {
            return false;
        }
        AppTimes other = (AppTimes) o;
        if (sessionsAmount != other.sessionsAmount) {
            return false;
        }
        if (appUptimeMs != other.appUptimeMs) {
            return false;
        }
        if (appUptimeMonoMs != other.appUptimeMonoMs) {
            return false;
        }
        return firstLaunchTime == other.firstLaunchTime;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the same four fields that equals compares, so equal instances hash
        // alike.
        int result = sessionsAmount * 31;
        result = com.google.gson.internal.b_2.c(appUptimeMs, result);
        result = com.google.gson.internal.b_2.c(appUptimeMonoMs, result);
        long firstLaunchTime = this.firstLaunchTime;
        // The last field is folded as the high 32 bits xor the low 32 bits of the long, then added
        // to the running result.
        return (int) (firstLaunchTime ^ firstLaunchTime >>> 32) + result;
    }

    @Override
    public final String toString() {
        // Builds text of the form AppTimes(sessionsAmount=…, appUptimeMs=…, appUptimeMonoMs=…,
        // firstLaunchTime=…), with the last value and the closing parenthesis passed to the
        // helper.
        return ObjectStringFormatterWithGroup.appendAndBuild(new StringBuilder("AppTimes(sessionsAmount=").append(sessionsAmount).append(", appUptimeMs=").append(appUptimeMs)
                .append(", appUptimeMonoMs=").append(appUptimeMonoMs).append(", firstLaunchTime="), firstLaunchTime, ')');
    }
}
