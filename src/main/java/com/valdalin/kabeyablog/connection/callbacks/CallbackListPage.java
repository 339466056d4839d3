/*
 * Carries a status and a list of Page objects; the list starts empty, not null.
 */
package com.valdalin.kabeyablog.connection.callbacks;

import com.valdalin.kabeyablog.model.Page;

import java.util.ArrayList;
import java.util.List;

public class CallbackListPage {
    public String status="";
    public List<Page> pages = new ArrayList<>();
}
