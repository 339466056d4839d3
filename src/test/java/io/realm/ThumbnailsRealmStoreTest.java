/*
 * Exercises ThumbnailsRealm and ImageRealm against a live Realm: copying in, linking, single and
 * batch inserts, JSON creation, detaching, and the managed objects' toString and equality. Each
 * test opens its own Realm before it runs and closes it after. Helpers build unmanaged images and
 * thumbnails, and several tests count rows per table to show that one source object yields exactly
 * one row.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valdalin.kabeyablog.model.Image;
import com.valdalin.kabeyablog.model.Thumbnails;
import com.valdalin.kabeyablog.realm.table.ImageRealm;
import com.valdalin.kabeyablog.realm.table.ThumbnailsRealm;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailsRealmStoreTest {
    private Realm realm;

    @Before
    public void open() {
        // System.nanoTime makes the name unique per test, so row counts never include rows written
        // by another test.
        realm = Realm.getInstance("store-" + System.nanoTime());
    }

    @After
    public void close() {
        realm.close();
    }

    /**
     * Unmanaged, so realmSet$url only sets the field; managed images come from copyToRealm.
     */
    static ImageRealm image(String url) {
        ImageRealm image = new ImageRealm();
        image.realmSet$url(url);
        return image;
    }

    @Test
    public void copyToRealmStoresEachSizeAndReadsItBack() {
        Thumbnails thumbnails = new Thumbnails();
        thumbnails.full = new Image();
        thumbnails.full.url = "f.jpg";
        thumbnails.large = new Image();
        thumbnails.large.url = "l.jpg";
        thumbnails.medium = new Image();
        thumbnails.medium.url = "m.jpg";

        // getObjectRealm gives an unmanaged tree, and copyToRealm turns it and each non-null image
        // into rows.
        ThumbnailsRealm managed = realm.copyToRealm(thumbnails.getObjectRealm());

        assertTrue(RealmObject.isManaged(managed));
        assertEquals("f.jpg", managed.realmGet$full().realmGet$url());
        assertEquals("l.jpg", managed.realmGet$large().realmGet$url());
        assertEquals("m.jpg", managed.realmGet$medium().realmGet$url());
        // medium_large was never set, so it must remain a null link rather than become an empty
        // image.
        assertNull(managed.realmGet$medium_large());
    }

    @Test
    public void managedSettersClearWithNullAndRefuseUnmanagedImages() {
        ThumbnailsRealm thumbnails = new ThumbnailsRealm();
        thumbnails.realmSet$large(image("l.jpg"));
        ThumbnailsRealm managed = realm.copyToRealm(thumbnails);

        // Once managed, the setters write the row: null removes the link, a managed image of this
        // Realm is linked, and an unmanaged one is refused with IllegalArgumentException.
        managed.realmSet$large(null);
        assertNull(managed.realmGet$large());

        managed.realmSet$full(realm.copyToRealm(image("f.jpg")));
        assertEquals("f.jpg", managed.realmGet$full().realmGet$url());
        try {
            managed.realmSet$medium(image("m.jpg"));
            fail("an unmanaged image was linked");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void anImageLinkedFromTwoSizesIsStoredOnce() {
        ImageRealm shared = image("s.jpg");
        ThumbnailsRealm thumbnails = new ThumbnailsRealm();
        thumbnails.realmSet$full(shared);
        thumbnails.realmSet$medium(shared);

        // copyToRealm's cache maps shared to its first copy, so the second link reuses it and only
        // one ImageRealm row exists.
        ThumbnailsRealm managed = realm.copyToRealm(thumbnails);

        assertEquals(1, realm.getTable(ImageRealm.class).size());
        assertEquals("s.jpg", managed.realmGet$medium().realmGet$url());
    }

    @Test
    public void copyToRealmRefusesOtherThreadsObjectsAndReturnsItsOwnAsTheyAre() throws Exception {
        ThumbnailsRealm managed = realm.copyToRealm(new ThumbnailsRealm());
        // An object already managed by this Realm on this thread comes back as the very same
        // instance.
        assertSame(managed, realm.copyToRealm(managed));

        final ThumbnailsRealm[] foreign = new ThumbnailsRealm[1];
        // The other thread opens the same file by path, so the path check alone would pass; only
        // the thread check refuses the object.
        Thread other = new Thread(() -> foreign[0] = Realm.getInstance(realm.getPath()).copyToRealm(new ThumbnailsRealm()));
        other.start();
        other.join();
        try {
            realm.copyToRealm(foreign[0]);
            fail("an object of another thread's Realm was copied");
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Only full and large are set; medium and medium_large stay null.
     */
    static ThumbnailsRealm thumbnails(ImageRealm full, ImageRealm large) {
        ThumbnailsRealm thumbnails = new ThumbnailsRealm();
        thumbnails.realmSet$full(full);
        thumbnails.realmSet$large(large);
        return thumbnails;
    }

    @Test
    public void insertAndInsertOrUpdateWriteRowsThatReadBack() {
        // Both calls append a new row; the assertions below expect findAll to return the rows in
        // the order they were written.
        realm.insert(thumbnails(image("f.jpg"), null));
        realm.insertOrUpdate(thumbnails(null, image("l.jpg")));

        List<ThumbnailsRealm> stored = realm.where(ThumbnailsRealm.class).findAll();
        assertEquals(2, stored.size());
        assertEquals("f.jpg", stored.get(0).realmGet$full().realmGet$url());
        assertNull(stored.get(0).realmGet$large());
        assertNull(stored.get(1).realmGet$full());
        assertEquals("l.jpg", stored.get(1).realmGet$large().realmGet$url());
    }

    @Test
    public void collectionsStoreASharedImageOnceAndManagedObjectsAreNotInsertedAgain() {
        ImageRealm shared = image("s.jpg");
        // Trace: shared is linked three times across the two thumbnails yet written once through
        // the collection's single cache. The next collection adds o.jpg and two more thumbnails,
        // for 2 images and 4 thumbnails in all.
        realm.insert(Arrays.asList(thumbnails(shared, shared), thumbnails(null, shared)));
        assertEquals(1, realm.where(ImageRealm.class).findAll().size());
        ImageRealm other = image("o.jpg");
        realm.insertOrUpdate(Arrays.asList(thumbnails(other, null), thumbnails(other, other)));
        assertEquals(2, realm.where(ImageRealm.class).findAll().size());
        assertEquals(4, realm.where(ThumbnailsRealm.class).findAll().size());

        ThumbnailsRealm managed = realm.where(ThumbnailsRealm.class).findAll().get(0);
        // A managed object of this file is never written again, whether alone or in a collection,
        // by insert or by insertOrUpdate, so the count stays at 4.
        realm.insert(managed);
        realm.insertOrUpdate(managed);
        realm.insert(Arrays.asList(managed));
        realm.insertOrUpdate(Arrays.asList(managed));
        assertEquals(4, realm.where(ThumbnailsRealm.class).findAll().size());
    }

    @Test
    public void jsonObjectSetsPresentSizesAndClearsExplicitNulls() throws Exception {
        // width is not a property of an image and must be passed over; medium_large is an explicit
        // null and large is absent, and both end up as null links.
        JSONObject json = new JSONObject("{\"full\":{\"url\":\"f.jpg\"},\"medium\":{\"url\":\"m.jpg\",\"width\":300},\"medium_large\":null}");
        ThumbnailsRealm managed = realm.createObjectFromJson(ThumbnailsRealm.class, json);
        assertEquals("f.jpg", managed.realmGet$full().realmGet$url());
        assertEquals("m.jpg", managed.realmGet$medium().realmGet$url());
        assertNull(managed.realmGet$medium_large());
        assertNull(managed.realmGet$large());
    }

    @Test
    public void jsonStreamSkipsUnknownKeysWithTheirNestedValues() throws Exception {
        // extra holds nested arrays and objects, so the stream reader must skip the whole value,
        // not just one token.
        String json = "{\"full\":{\"url\":\"f.jpg\",\"size\":{\"w\":1}},\"extra\":{\"a\":[1,{\"b\":null}]},"
                + "\"large\":null,\"medium_large\":{\"url\":\"ml.jpg\"}}";
        ThumbnailsRealm managed = realm.createObjectFromJson(ThumbnailsRealm.class,
                new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
        assertTrue(RealmObject.isManaged(managed));
        assertEquals("f.jpg", managed.realmGet$full().realmGet$url());
        assertNull(managed.realmGet$large());
        assertEquals("ml.jpg", managed.realmGet$medium_large().realmGet$url());
    }

    @Test
    public void copyFromRealmDetachesLinksUpToMaxDepth() {
        ThumbnailsRealm managed = realm.copyToRealm(thumbnails(image("f.jpg"), null));

        // Depth 1 reaches the images, so full is copied as an unmanaged ImageRealm; depth 0 copies
        // only the thumbnails and leaves full null even though the row links an image.
        ThumbnailsRealm copy = realm.copyFromRealm(managed, 1);
        assertFalse(RealmObject.isManaged(copy));
        assertFalse(RealmObject.isManaged(copy.realmGet$full()));
        assertEquals("f.jpg", copy.realmGet$full().realmGet$url());
        assertNull(copy.realmGet$large());

        assertNull(realm.copyFromRealm(managed, 0).realmGet$full());
    }

    @Test
    public void managedObjectsDescribeAndCompareTheirRows() {
        ThumbnailsRealm first = realm.copyToRealm(thumbnails(image("f.jpg"), null));
        ThumbnailsRealm second = realm.copyToRealm(thumbnails(null, null));
        ThumbnailsRealm firstAgain = realm.where(ThumbnailsRealm.class).findAll().get(0);

        // toString names a linked size by its class and an empty size as null, in the order full,
        // large, medium, medium_large.
        assertEquals("ThumbnailsRealm = proxy[{full:ImageRealm},{large:null},{medium:null},{medium_large:null}]", first.toString());
        // firstAgain is a different Java object for the same row, so equality and hash code follow
        // the row, while second, a different row, is unequal.
        assertEquals(first, firstAgain);
        assertEquals(first.hashCode(), firstAgain.hashCode());
        assertNotEquals(first, second);

        // After close, toString reports the object as invalid instead of reading its row.
        realm.close();
        assertEquals("Invalid object", first.toString());
    }
}
