/*
 * Serializable page record; id starts at -1, text fields null.
 */
package com.valdalin.kabeyablog.model;

import java.io.Serializable;

public class Page implements Serializable {
    public int id = -1;
    public String title = null;
    public String content = null;
}
