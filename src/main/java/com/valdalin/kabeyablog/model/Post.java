/*
 * Serializable post record whose id starts at -1 and whose text and thumbnails start null until
 * filled, as Gson decoding does.
 */
package com.valdalin.kabeyablog.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Post implements Serializable {
    public int id = -1;
    public String title = null;
    public String content = null;
    public Thumbnails thumbnail_images = null;
    /**
     * Attachments starts as an empty list rather than null.
     */
    public List<Attachment> attachments = new ArrayList<>();
}
