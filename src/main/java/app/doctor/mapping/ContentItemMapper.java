/*
 * Builds one Product from a single-resource offer document. The resource id becomes the name;
 * offer attributes, when present, fill the count, price, flags, banner map, schedule, price
 * messages and last-message fields; relationships, when present, are resolved against the
 * document's included resources by five mappers from app.mapping. Either section may be absent and
 * the product is still built from what exists; only a null document or null data yields null.
 */
package app.doctor.mapping;

import androidx.annotation.NonNull;
import app.schedule.json.OfferAttributes;
import app.schedule.json.OfferDocument;
import app.schedule.json.ResourceData;
import app.schedule.json.ResourceRelationships;
import app.mapping.ChatMapper;
import app.mapping.ClinicGroupMapper;
import app.mapping.DoctorMapper;
import app.mapping.PatientMapper;
import app.mapping.TaxonomyMapper;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import jsonapi.JsonApiResource;
import mapping.Mapper;
import session2.Product;

public class ContentItemMapper implements Mapper<OfferDocument, Product> {

    /**
     * Turns the offer's messages block into the product status.
     */
    @NonNull
    public final ClinicMapper clinicMapper;
    /**
     * Resolves the taxonomy relationship; its result becomes the product's media.
     */
    @NonNull
    public final TaxonomyMapper doctorRepository;
    /**
     * Resolves the doctor relationship; its result becomes the product's extras.
     */
    @NonNull
    public final DoctorMapper contactRepository;
    /**
     * Resolves the patient relationship; its result becomes the product's schedule.
     */
    @NonNull
    public final PatientMapper searchResultRepository;
    /**
     * Resolves the chat session relationship; its result becomes the product's session.
     */
    @NonNull
    public final ChatMapper appointmentRepository;
    /**
     * Resolves the clinic group relationship; its result becomes the product's descriptor.
     */
    @NonNull
    public final ClinicGroupMapper addressRepository;

    public ContentItemMapper(@NonNull ClinicMapper clinicMapper,
                             @NonNull TaxonomyMapper doctorRepository,
                             @NonNull DoctorMapper contactRepository,
                             @NonNull PatientMapper searchResultRepository,
                             @NonNull ChatMapper appointmentRepository,
                             @NonNull ClinicGroupMapper addressRepository) {
        this.clinicMapper = clinicMapper;
        this.doctorRepository = doctorRepository;
        this.contactRepository = contactRepository;
        this.searchResultRepository = searchResultRepository;
        this.appointmentRepository = appointmentRepository;
        this.addressRepository = addressRepository;
    }

    @Override
    public Product map(OfferDocument offerDocument) {
        // With no data there is no id to name the product, so the item is dropped;
        // SearchResultMapper skips such nulls.
        if (offerDocument == null || offerDocument.getData() == null) return null;

        ResourceData source = offerDocument.getData();
        Product.Builder builder = new Product.Builder()
                .name(source.getId());

        OfferAttributes attrs = source.getAttributes();

        if (attrs != null) {
            Map<String, String> bannerBackgroundDynamicMap = attrs.getBannerBackground();
            // The badge text becomes the count, so "7" gives 7 and "7+" gives 0. A non-empty
            // banner map is wrapped read-only, so writes through the product fail; an empty one is
            // replaced by the shared empty map.
            builder.count(parseIntOrZero(attrs.getBadgeText()))
                    .rating(attrs.getPrice())
                    .featured(attrs.isPaymentMethodRequired())
                    .attributes(!bannerBackgroundDynamicMap.isEmpty()
                            ? Collections.unmodifiableMap(bannerBackgroundDynamicMap)
                            : Collections.<String, String>emptyMap())
                    .slug(attrs.getBannerLogo())
                    .location(attrs.getSchedule())
                    .status(clinicMapper.map(attrs.getMessages()))
                    .description(attrs.getLastMessageText())
                    .duration(attrs.getLastMessageTimestamp());
        }

        ResourceRelationships relationships = source.getRelationships();

        // Relationship mapping needs the included list, so it is taken from the outer document,
        // not from the resource.
        if (relationships != null) {
            applyDetails(builder, relationships, offerDocument.getIncluded());
        }

        return builder.build();
    }

    // Missing or unparsable values count as zero.
    public final int parseIntOrZero(String value) {
        // Integer.parseInt throws NumberFormatException for null, blanks, decimals and values
        // outside int range, so " 12" and "3000000000" both give 0, while "+5" gives 5.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException ignored) {
        }

        return 0;
    }

    /**
     * Each relationship is resolved against the same included list: chat session to session, with
     * null as the third argument, patient to schedule, doctor to extras, taxonomy to media and
     * clinic group to descriptor.
     */
    public final void applyDetails(Product.Builder builder,
                              @NonNull ResourceRelationships source,
                              List<JsonApiResource> included) {
        builder.session(appointmentRepository.mapChatSession(source.getChatSession(), included, null))
                .schedule(searchResultRepository.mapPatient(source.getPatient(), included))
                .extras(contactRepository.mapDoctor(source.getDoctor(), included))
                .media(doctorRepository.mapTaxonomy(source.getTaxonomy(), included))
                .descriptor(addressRepository.mapClinicGroup(source.getClinicGroup(), included));
    }
}
