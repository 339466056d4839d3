/*
 * Carries a status string, empty by default, and one Page, null until assigned.
 */
package com.valdalin.kabeyablog.connection.callbacks;

import com.valdalin.kabeyablog.model.Page;

public class CallbackDetailsPage {
    public String status = "";
    public Page page = null;
}
