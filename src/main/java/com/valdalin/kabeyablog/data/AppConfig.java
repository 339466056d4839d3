/*
 * Fixed feature flags; as static final booleans they are inlined wherever read.
 */
package com.valdalin.kabeyablog.data;

public class AppConfig {
    public static final boolean ENABLE_ANALYTICS = true;
    public static final boolean ENABLE_ADSENSE = true;
    public static final boolean MUST_REGISTER_TO_COMMENT = false;
}
