/*
 * Shared animation, paging, delay, search and link-opening settings read elsewhere in the app.
 */
package com.valdalin.kabeyablog.data;

public class Constant {
    public static final int ANIM_DURATION_TOOLBAR = 300;
    public static final int ANIM_DURATION_FAB = 400;

    /**
     * Unlike the final values above and below, these counts and delays are mutable statics, so any
     * code can change them at runtime.
     */
    public static int POST_PER_REQUEST = 5;
    public static long DELAY_TIME = 250;
    public static long DELAY_TIME_MEDIUM = 500;
    public static long DELAY_TIME_LONG = 1000;
    public static long DELAY_TIME_SPLASH = 1500;

    // search
    public static int MAX_SEARCH_RESULT = 5;

    public static final boolean OPEN_INLINE_EXTERNAL = false;
    public static final boolean OPEN_EXPLICIT_EXTERNAL = true;
}
