/*
 * Maps a Catalog to a ConsultationsModel: each product goes through ConsultationModelMapper in
 * list order, and the total is copied unchanged.
 */
package ru.yandex.med.implementation.mappers.platform;

import mapping.Mapper;
import app.model.media.ConsultationsModel;
import session2.Catalog;

public class ConsultationsModelMapper implements Mapper<Catalog, ConsultationsModel> {

    public final ConsultationModelMapper consultationModelMapper;

    public ConsultationsModelMapper(ConsultationModelMapper consultationModelMapper) {
        this.consultationModelMapper = consultationModelMapper;
    }

    /**
     * A null catalog throws here, and RxJava's fromIterable and map reject null values, so a null
     * product makes blockingGet throw instead of adding a null entry; an empty product list gives
     * an empty list.
     */
    @Override
    public ConsultationsModel map(Catalog in) {
        // Every product is mapped synchronously and collected into a list
        return new ConsultationsModel.ConsultationsModelBuilder()
                .setConsultations(io.reactivex.Observable.fromIterable(in.getProducts())
                        .map(consultationModelMapper::toConsultationModel)
                        .toList().blockingGet())
                .setTotal(in.getTotal())
                .build();
    }
}
