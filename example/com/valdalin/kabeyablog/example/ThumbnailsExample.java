/*
 * Stores a post's four thumbnail sizes, given as command-line URLs, in the Realm named "blog",
 * then prints them twice: once as the managed copy and once as an unmanaged copy taken back out.
 * Main builds a plain Thumbnails from the arguments, converts it with getObjectRealm, copies that
 * into the Realm, and closes the Realm in every case.
 */
package com.valdalin.kabeyablog.example;

import com.valdalin.kabeyablog.model.Image;
import com.valdalin.kabeyablog.model.Thumbnails;
import com.valdalin.kabeyablog.realm.table.ImageRealm;
import com.valdalin.kabeyablog.realm.table.ThumbnailsRealm;

import io.realm.Realm;

/**
 * Does with the data layer what the app's screens would: a post's thumbnails, as the API's decoder
 * hands them over, go into the Realm and are read back, then copied out of it.
 * Arguments: the image URLs for full, large, medium and medium_large, "-" for a missing size.
 */
public class ThumbnailsExample {
    /**
     * The order here must match both the argument order in main and the getter order in print,
     * since both are indexed in step with it.
     */
    private static final String[] SIZES = {"full", "large", "medium", "medium_large"};

    public static void main(String[] args) {
        // Any count other than four exits with status 2 before a Realm is opened.
        if (args.length != SIZES.length) {
            System.err.println("usage: FULL LARGE MEDIUM MEDIUM_LARGE (each an image URL, or - for a missing size)");
            System.exit(2);
        }
        Thumbnails thumbnails = new Thumbnails();
        thumbnails.full = image(args[0]);
        thumbnails.large = image(args[1]);
        thumbnails.medium = image(args[2]);
        thumbnails.medium_large = image(args[3]);

        Realm realm = Realm.getInstance("blog");
        try {
            ThumbnailsRealm stored = realm.copyToRealm(thumbnails.getObjectRealm());
            System.out.println("stored record: " + stored);
            print("stored", stored);
            // Depth 1 detaches the thumbnails together with their images; at depth 0 every size
            // would print as none.
            print("copied out", realm.copyFromRealm(stored, 1));
        } finally {
            realm.close();
        }
    }

    private static Image image(String url) {
        // A "-" gives no Image, so that size stays a null link and print shows it as none.
        if (url.equals("-")) {
            return null;
        }
        Image image = new Image();
        image.url = url;
        return image;
    }

    private static void print(String label, ThumbnailsRealm thumbnails) {
        ImageRealm[] images = {thumbnails.realmGet$full(), thumbnails.realmGet$large(),
                thumbnails.realmGet$medium(), thumbnails.realmGet$medium_large()};
        for (int i = 0; i < SIZES.length; i++) {
            System.out.println(label + " " + SIZES[i] + ": " + (images[i] == null ? "none" : images[i].realmGet$url()));
        }
    }
}
