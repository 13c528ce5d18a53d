/*
 * Rebuilds a GarvavoCard from a ScheduleBundle by copying the parent row's five text fields and
 * turning each child row into a card entry: categories become attachments, footers become tags and
 * doctors become metric items. Each field pairing mirrors GarvavoSessionMapper.toBundle, so
 * changing one pairing needs the same change there.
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
 * Reads a card back from its stored rows; GarvavoSessionMapper.toBundle writes them. A child table
 * without rows for the card gives an empty list.
 */
public class ConsultationMapper {

    public GarvavoCard toCard(ScheduleBundle bundle) {
        // The card's id comes from the parent row only; the children's data ids are not read back.
        PopularData data = bundle.getData();
        GarvavoCard card = new GarvavoCard();
        card.setId(data.getDataId());
        card.setType(data.getTaxonomyId());
        card.setTitle(data.getPopularInfoHeaderText());
        card.setSubtitle(data.getDoctorHeaderText());
        card.setStatus(data.getFooterText());

        List<NamedItem> attachments = new ArrayList<>();
        if (bundle.getCategories() != null) {
            for (PopularCategory category : bundle.getCategories()) {
                NamedItem attachment = new NamedItem();
                // The category's photo URL becomes the attachment's name.
                attachment.setName(category.getItemPhotoUrl());
                attachments.add(attachment);
            }
        }
        card.setAttachments(attachments);

        List<KeyValueItem> tags = new ArrayList<>();
        if (bundle.getFooters() != null) {
            for (PopularFooterRecord footer : bundle.getFooters()) {
                KeyValueItem tag = new KeyValueItem();
                // The footer's icon and text become the tag's key and value.
                tag.setKey(footer.getIcon());
                tag.setValue(footer.getText());
                tags.add(tag);
            }
        }
        card.setTags(tags);

        List<GarvavoMetric> items = new ArrayList<>();
        if (bundle.getDoctors() != null) {
            for (PopularDoctor doctor : bundle.getDoctors()) {
                GarvavoMetric item = new GarvavoMetric();
                // Seven doctor columns map one to one onto metric fields, for example experience
                // into quantity and rate into weight.
                item.setLabel(doctor.getName());
                item.setUnit(doctor.getPhoto());
                item.setDescription(doctor.getDegree());
                item.setQuantity(doctor.getExperience());
                item.setWeight(doctor.getRate());
                item.setCode(doctor.getClinic());
                item.setComment(doctor.getGrade());
                items.add(item);
            }
        }
        card.setItems(items);
        return card;
    }
}
