/*
 * Keeps a process-wide weak reference to a PreparedCardsStorage, so other code can reach the
 * storage without keeping it alive. registerStorageRef replaces any earlier reference. getStorage
 * returns null if nothing was registered or if the storage has been garbage collected.
 */
package com.yandex.payment.sdk.model;

import shared.xplat.core.payment.sdk.PreparedCardsStorage;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreparedCardsStorageHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * This static field is not synchronized, so the last registration wins.
     */
    private static WeakReference<PreparedCardsStorage> storageRef;

    public static final class Companion {
        private Companion() {
        }

        public final PreparedCardsStorage getStorage() {
            WeakReference weakReference = PreparedCardsStorageHolder.storageRef;
            if (weakReference != null) {
                return (PreparedCardsStorage) weakReference.get();
            }
            return null;
        }

        public final void registerStorageRef(WeakReference<PreparedCardsStorage> weakReference) {
            PreparedCardsStorageHolder.storageRef = weakReference;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
