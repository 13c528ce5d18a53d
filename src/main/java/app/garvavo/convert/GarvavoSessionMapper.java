/*
 * Builds a ScheduleBundle from a GarvavoCard. The card's id, type, title, subtitle and status fill
 * one PopularData row, and every attachment, tag and metric item becomes a category, footer or
 * doctor row. The field pairings are the reverse of ConsultationMapper.toCard, so the two must
 * change together for a card to survive a round trip.
 */
package app.garvavo.convert;

import app.garvavo.items.GarvavoCard;
import app.garvavo.items.GarvavoMetric;
import app.garvavo.items.KeyValueItem;
import app.garvavo.items.NamedItem;

import app.model1.PopularCategory;
import app.model1.PopularData;
import app.model1.PopularDoctor;

import java.util.ArrayList;
import java.util.List;

import popular.PopularFooterRecord;

import schedule.ScheduleBundle;

/**
 * Splits a card into its parent row and child rows, each child row carrying the card's id;
 * ConsultationMapper.toCard reads them back.
 */
public class GarvavoSessionMapper {

    public ScheduleBundle toBundle(GarvavoCard card) {
        // Read once and reused for the parent row and for every row built in the loops below.
        String id = card.getId();
        PopularData data = new PopularData();
        data.setDataId(id);
        data.setTaxonomyId(card.getType());
        data.setPopularInfoHeaderText(card.getTitle());
        data.setDoctorHeaderText(card.getSubtitle());
        data.setFooterText(card.getStatus());

        List<PopularCategory> categories = new ArrayList<>();
        // A null list gives an empty category list rather than an error; tags and items are
        // handled the same way.
        if (card.getAttachments() != null) {
            for (NamedItem attachment : card.getAttachments()) {
                PopularCategory category = new PopularCategory();
                category.setDataId(id);
                // The attachment's name goes into the photo URL column, which toCard reads back as
                // the name.
                category.setItemPhotoUrl(attachment.getName());
                categories.add(category);
            }
        }

        List<PopularFooterRecord> footers = new ArrayList<>();
        if (card.getTags() != null) {
            for (KeyValueItem tag : card.getTags()) {
                PopularFooterRecord footer = new PopularFooterRecord();
                footer.setDataId(id);
                footer.setIcon(tag.getKey());
                footer.setText(tag.getValue());
                footers.add(footer);
            }
        }

        List<PopularDoctor> doctors = new ArrayList<>();
        if (card.getItems() != null) {
            for (GarvavoMetric item : card.getItems()) {
                PopularDoctor doctor = new PopularDoctor();
                doctor.setDataId(id);
                doctor.setName(item.getLabel());
                doctor.setPhoto(item.getUnit());
                doctor.setDegree(item.getDescription());
                // Quantity and weight go into experience and rate, the pairs that toCard reverses.
                doctor.setExperience(item.getQuantity());
                doctor.setRate(item.getWeight());
                doctor.setClinic(item.getCode());
                doctor.setGrade(item.getComment());
                doctors.add(doctor);
            }
        }
        // The constructor takes footers, doctors, categories and then the parent row, in this
        // order.
        return new ScheduleBundle(footers, doctors, categories, data);
    }
}
