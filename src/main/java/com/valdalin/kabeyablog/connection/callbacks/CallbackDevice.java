/*
 * Carries a status and a message string, both empty until assigned.
 */
package com.valdalin.kabeyablog.connection.callbacks;

public class CallbackDevice {
    public String status = "";
    public String message = "";
}
