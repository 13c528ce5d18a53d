/*
 * Implements cache clearing by marking the medstatus as seen in MedstatusRepository; the
 * Completable returned is that call's result, unchanged.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Completable;

import api.MedstatusRepository;

import garvavo.api.CacheClearApi;

public class SyncCompletableAdapter implements CacheClearApi {

    private final MedstatusRepository syncRepository;


    public SyncCompletableAdapter(MedstatusRepository syncRepository) {
        this.syncRepository = syncRepository;
    }

    @Override
    public Completable clearCache() {
        return syncRepository.markMedstatusSeen();
    }
}
