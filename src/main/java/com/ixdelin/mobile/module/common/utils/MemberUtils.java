/*
 * Holds one process-wide flag that is false until setEnabled is called, and that other code reads
 * through isEnabled.
 */
package com.ixdelin.mobile.module.common.utils;

/**
 * Whether the member feature is on; the launcher sets it from its setting.
 */
public class MemberUtils {

    private static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        MemberUtils.enabled = enabled;
    }
}
