/*
 * Holds the app's custom permission name as a string constant for code.
 */
package com.valdalin.kabeyablog;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE= "com.valdalin.kabeyablog.permission.C2D_MESSAGE" ;
    }
}
