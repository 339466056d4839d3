/*
 * Carries a status string, empty by default, and one Post, null until assigned.
 */
package com.valdalin.kabeyablog.connection.callbacks;

import com.valdalin.kabeyablog.model.Post;

public class CallbackDetailsPost {
    public String status = "";
    public Post post = null;
}
