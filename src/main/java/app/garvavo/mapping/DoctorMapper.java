/*
 * Turns a doctor item of the response into a GarvavoDoctor, using adapters fetched once from Gson.
 * Name, grade and avatar come from the attributes, the id from the item itself, and the taxonomy
 * list from the relationships.
 */
package app.garvavo.mapping;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.network.implementation.entity.garnezo.IncludedItem;
import ru.yandex.med.network.implementation.entity.garnezo.doctor.DoctorAttributes;
import ru.yandex.med.network.implementation.entity.medcarditem.doctor.DoctorRelationships;

public class DoctorMapper {

    public final TypeAdapter<DoctorAttributes> attributesAdapter;
    public final TypeAdapter<DoctorRelationships> relationshipsAdapter;

    public DoctorMapper(Gson gson) {
        this.attributesAdapter = gson.getAdapter(DoctorAttributes.class);
        this.relationshipsAdapter = gson.getAdapter(DoctorRelationships.class);
    }

    public GarvavoDoctor toDoctor(IncludedItem it) {
        // The attributes are dereferenced without a check, so every doctor item must carry them.
        DoctorAttributes attrs = attributesAdapter.fromJsonTree(it.getAttributes());
        DoctorRelationships relationships = relationshipsAdapter.fromJsonTree(it.getRelationships());
        GarvavoDoctor doc = new GarvavoDoctor();
        doc.setGarvavoId(it.getId());
        doc.setName(attrs.getName());
        doc.setGrade(attrs.getGrade());
        doc.setAvatar(attrs.getAvatarUrl());
        List<GarvavoTaxonomy> taxonomies = new ArrayList<>();
        // The list holds at most one taxonomy, carrying only its id. It stays empty, not null,
        // when the relationships, the taxonomy link or its data is missing.
        if (relationships != null && relationships.getTaxonomy() != null) {
            if (relationships.getTaxonomy().getData() != null) {
                GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
                taxonomy.setId(relationships.getTaxonomy().getData().getId());
                taxonomies.add(taxonomy);
            }
        }
        doc.setTaxonomies(taxonomies);
        return doc;
    }
}
