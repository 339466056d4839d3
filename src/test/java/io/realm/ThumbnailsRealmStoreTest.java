package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valdalin.kabeyablog.model.Image;
import com.valdalin.kabeyablog.model.Thumbnails;
import com.valdalin.kabeyablog.realm.table.ImageRealm;
import com.valdalin.kabeyablog.realm.table.ThumbnailsRealm;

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
        realm = Realm.getInstance("store-" + System.nanoTime());
    }

    @After
    public void close() {
        realm.close();
    }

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

        ThumbnailsRealm managed = realm.copyToRealm(thumbnails.getObjectRealm());

        assertTrue(RealmObject.isManaged(managed));
        assertEquals("f.jpg", managed.realmGet$full().realmGet$url());
        assertEquals("l.jpg", managed.realmGet$large().realmGet$url());
        assertEquals("m.jpg", managed.realmGet$medium().realmGet$url());
        assertNull(managed.realmGet$medium_large());
    }

    @Test
    public void managedSettersClearWithNullAndRefuseUnmanagedImages() {
        ThumbnailsRealm thumbnails = new ThumbnailsRealm();
        thumbnails.realmSet$large(image("l.jpg"));
        ThumbnailsRealm managed = realm.copyToRealm(thumbnails);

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

        ThumbnailsRealm managed = realm.copyToRealm(thumbnails);

        assertEquals(1, realm.getTable(ImageRealm.class).size());
        assertEquals("s.jpg", managed.realmGet$medium().realmGet$url());
    }

    @Test
    public void copyToRealmRefusesOtherThreadsObjectsAndReturnsItsOwnAsTheyAre() throws Exception {
        ThumbnailsRealm managed = realm.copyToRealm(new ThumbnailsRealm());
        assertSame(managed, realm.copyToRealm(managed));

        final ThumbnailsRealm[] foreign = new ThumbnailsRealm[1];
        Thread other = new Thread(() -> foreign[0] = Realm.getInstance(realm.getPath()).copyToRealm(new ThumbnailsRealm()));
        other.start();
        other.join();
        try {
            realm.copyToRealm(foreign[0]);
            fail("an object of another thread's Realm was copied");
        } catch (IllegalArgumentException expected) {
        }
    }
}
