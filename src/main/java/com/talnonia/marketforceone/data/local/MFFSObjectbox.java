/*
 * Holds the one ObjectBox store that every DAO opens its box through. init builds the store with
 * reader and query-retry limits, and getBoxStore hands it out, rebuilding it when needed.
 * clearBoxStore and deleteBoxStore close the store and wipe its database files.
 */
package com.talnonia.marketforceone.data.local;

import android.content.Context;

import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.entity.MyObjectBox;

import io.objectbox.BoxStore;

public class MFFSObjectbox {
    private static BoxStore boxStore;

    public static void init(Context appContext) {
        boxStore = MyObjectBox.builder()
                .androidContext(MF1Application.getContext())
                .maxReaders(500)
                .queryAttempts(10)
                .build();
    }

    public static synchronized BoxStore getBoxStore() {
        // A null or closed store is rebuilt here with builder defaults, not the limits set in
        // init, so after clearBoxStore the next call opens a new database.
        if (boxStore == null || boxStore.isClosed()) {
            boxStore = MyObjectBox.builder().androidContext(MF1Application.getContext()).build();
        }
        return boxStore;
    }

    public static synchronized void clearBoxStore() {
        if (boxStore != null) {
            if (!boxStore.isClosed())
                boxStore.close();
            boxStore.deleteAllFiles();
        }
    }

    public static void deleteBoxStore() {
        // Files are deleted only while the store is still open; a store that is already closed
        // keeps its files.
        if (boxStore != null && !boxStore.isClosed()) {
            boxStore.close();
            boxStore.deleteAllFiles();
        }
    }
}
