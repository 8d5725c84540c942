// The place list searched by the stand-in PlacesClient (the Places SDK's searches go to Google's
// servers, which can't be reached here): public places in the seed project's country (Kenya,
// around its Nairobi and Coast areas), and two across the border to show the country filter.
package com.google.android.libraries.places.api.net;

/**
 * PlacesClient scans PLACES from first to last, so predictions come back in array order, and
 * fetchPlace returns the first entry whose id matches. The country codes are compared to the
 * request's country with case ignored.
 */
final class PlaceList {

    static final class Entry {
        final String id, name, address, country;
        final double latitude, longitude;

        Entry(String id, String name, String address, String country, double latitude, double longitude) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.country = country;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    static final Entry[] PLACES = {
            new Entry("ke-nbo-01", "Westgate Shopping Mall", "Mwanzi Road, Westlands, Nairobi, Kenya", "KE", -1.2571, 36.8032),
            new Entry("ke-nbo-02", "Sarit Centre", "Karuna Close, Westlands, Nairobi, Kenya", "KE", -1.2612, 36.8024),
            new Entry("ke-nbo-03", "Westlands Market", "Woodvale Grove, Westlands, Nairobi, Kenya", "KE", -1.2676, 36.8108),
            new Entry("ke-nbo-04", "Yaya Centre", "Argwings Kodhek Road, Kilimani, Nairobi, Kenya", "KE", -1.2925, 36.7876),
            new Entry("ke-nbo-05", "Prestige Plaza", "Ngong Road, Kilimani, Nairobi, Kenya", "KE", -1.2996, 36.7871),
            new Entry("ke-nbo-06", "The Junction Mall", "Ngong Road, Dagoretti Corner, Nairobi, Kenya", "KE", -1.2985, 36.7623),
            new Entry("ke-nbo-07", "City Market", "Muindi Mbingu Street, Nairobi CBD, Nairobi, Kenya", "KE", -1.2831, 36.8193),
            new Entry("ke-nbo-08", "Gikomba Market", "Gikomba, Kamukunji, Nairobi, Kenya", "KE", -1.2843, 36.8399),
            new Entry("ke-nbo-09", "Two Rivers Mall", "Limuru Road, Ruaka, Nairobi, Kenya", "KE", -1.2112, 36.7954),
            new Entry("ke-msa-01", "Nyali Centre", "Links Road, Nyali, Mombasa, Kenya", "KE", -4.0437, 39.7099),
            new Entry("ke-msa-02", "City Mall Nyali", "Links Road, Nyali, Mombasa, Kenya", "KE", -4.0205, 39.7199),
            new Entry("ke-msa-03", "Kongowea Market", "Kongowea, Nyali, Mombasa, Kenya", "KE", -4.0339, 39.6951),
            new Entry("ug-kla-01", "Garden City Mall", "Yusuf Lule Road, Kampala, Uganda", "UG", 0.3211, 32.5911),
            new Entry("tz-dar-01", "Kariakoo Market", "Kariakoo, Dar es Salaam, Tanzania", "TZ", -6.8161, 39.2733),
    };

    private PlaceList() {
    }
}
