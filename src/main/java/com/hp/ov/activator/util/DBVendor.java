package com.hp.ov.activator.util;

import com.hp.ov.activator.util.db.Vendor;

/**
 * Holds the vendor of the database the program uses. The caller sets it once at start, before
 * any bean class is loaded, since some beans keep the vendor's SQL in static finals.
 */
public class DBVendor {

    private static Vendor vendor;

    public static Vendor getVendor() {
        return vendor;
    }

    public static void setVendor(Vendor vendor) {
        DBVendor.vendor = vendor;
    }
}
