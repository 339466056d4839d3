/*
 * Checks without opening a Realm that the plain models convert into their Realm table classes
 * through getObjectRealm, and that Gson decodes an API post response into them by field name.
 * Missing thumbnail sizes must come out as null links, and attachment fields carry over unchanged.
 */
package com.valdalin.kabeyablog.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.valdalin.kabeyablog.connection.callbacks.CallbackDetailsPost;
import com.valdalin.kabeyablog.realm.table.AttachmentRealm;
import com.valdalin.kabeyablog.realm.table.ThumbnailsRealm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    static Image image(String url) {
        Image image = new Image();
        image.url = url;
        return image;
    }

    @Test
    public void getObjectRealmConvertsEachPresentSizeAndKeepsMissingOnesNull() {
        Thumbnails thumbnails = new Thumbnails();
        thumbnails.full = image("f.jpg");
        thumbnails.medium_large = image("ml.jpg");
        ThumbnailsRealm realm = thumbnails.getObjectRealm();
        assertEquals("f.jpg", realm.realmGet$full().realmGet$url());
        assertEquals("ml.jpg", realm.realmGet$medium_large().realmGet$url());
        assertNull(realm.realmGet$large());
        assertNull(realm.realmGet$medium());

        Attachment attachment = new Attachment();
        attachment.url = "a.pdf";
        attachment.mime_type = "application/pdf";
        AttachmentRealm attachmentRealm = attachment.getObjectRealm();
        // id was never set, so -1 is the value an Attachment starts with, carried through
        // unchanged.
        assertEquals(-1, attachmentRealm.realmGet$id());
        assertEquals("a.pdf", attachmentRealm.realmGet$url());
        assertEquals("application/pdf", attachmentRealm.realmGet$mime_type());
    }

    @Test
    public void postResponseIsDecodedByTheApiFieldNames() {
        // full is an object while large is an explicit null, and attachments is an array of one.
        String json = "{\"status\":\"ok\",\"post\":{\"id\":7,\"title\":\"T\",\"content\":\"C\","
                + "\"thumbnail_images\":{\"full\":{\"url\":\"f.jpg\"},\"large\":null},"
                + "\"attachments\":[{\"id\":3,\"url\":\"a.png\",\"mime_type\":\"image/png\"}]}}";
        // Plain Gson with no naming policy, so the JSON keys must match the Java field names
        // exactly, underscores included.
        CallbackDetailsPost callback = new Gson().fromJson(json, CallbackDetailsPost.class);
        assertEquals("ok", callback.status);
        assertEquals(7, callback.post.id);
        assertEquals("C", callback.post.content);
        assertEquals("f.jpg", callback.post.thumbnail_images.getObjectRealm().realmGet$full().realmGet$url());
        assertEquals(3, callback.post.attachments.get(0).getObjectRealm().realmGet$id());
    }
}
