/*
 * Assembles a ConsultationModel from a session2 Product by handing each nested part to an injected
 * mapper and copying the flat fields. The doctor comes from the extras through DoctorMapper.map,
 * the taxonomy from the media through GarvavoTaxonomyMapper.map, the clinic from the descriptor,
 * the media item from the session and the annotated prices from the price list.
 */
package ru.yandex.med.implementation.mappers.platform;

import app.model.media.ConsultationModel;
import ru.yandex.med.implementation.mappers.Mapper;
import session2.Product;

public class ConsultationModelMapper extends Mapper<Product, ConsultationModel> {

    /**
     * Maps the product's extras into the consultation's doctor.
     */
    public final DoctorMapper clinicModelMapper;
    public final SessionModelMapper sessionModelMapper;
    public final GarvavoTaxonomyMapper consultationTaxonomyMapper;
    /**
     * Used for the clinic field, which is built from the product's descriptor.
     */
    public final ChatAccessModelMapper chatAccessModelMapper;
    public final UserMapper patientModelMapper;
    /**
     * Maps getPrices, so a null price list stays null in the model.
     */
    public final AnnotatedPriceListMapper annotatedPriceListMapper;

    /**
     * The parameter order differs from the field order, with chat access before taxonomy, which a
     * positional caller such as a DI factory must follow.
     */
    public ConsultationModelMapper(DoctorMapper clinicModelMapper,
                                   SessionModelMapper sessionModelMapper,
                                   ChatAccessModelMapper chatAccessModelMapper,
                                   GarvavoTaxonomyMapper consultationTaxonomyMapper,
                                   UserMapper patientModelMapper,
                                   AnnotatedPriceListMapper annotatedPriceListMapper) {
        this.clinicModelMapper = clinicModelMapper;
        this.sessionModelMapper = sessionModelMapper;
        this.consultationTaxonomyMapper = consultationTaxonomyMapper;
        this.chatAccessModelMapper = chatAccessModelMapper;
        this.patientModelMapper = patientModelMapper;
        this.annotatedPriceListMapper = annotatedPriceListMapper;
    }

    /**
     * Null input gives null. Nested parts with a null check in their mapper, such as the doctor,
     * the clinic, the session and the taxonomy, come out null when their source is null.
     */
    public ConsultationModel toConsultationModel(Product in) {
        if (in == null) {
            return null;
        }
        // The product's name is the service's contract id.
        return new ConsultationModel.ConsultationModelBuilder()
                .setContractId(in.getName())
                .setDoctor(clinicModelMapper.map(in.getExtras()))
                .setService(in.getOwner())
                .setTaxonomy(consultationTaxonomyMapper.map(in.getMedia()))
                .setClinic(chatAccessModelMapper.toChatAccessModel(in.getDescriptor()))
                .setMediaItem(sessionModelMapper.toSessionModel(in.getSession()))
                .setPaid(in.isFeatured())
                .setPriceInfo(in.getStatus())
                .setAnnotatedPriceList(annotatedPriceListMapper.toPrices(in.getPrices()))
                .build();
    }
}
