/*
 * Turns an article response into GarvavoConsultation objects. map keeps only data records of type
 * article and copies their id and attributes into a builder. It then attaches the related
 * taxonomy, found by id in the response's included list. The included attributes are decoded here
 * with the injected Gson. convertTaxonomy uses the Context's display scale to pick the icon and
 * image variants.
 */
package network.mapper;

import android.content.Context;

import app.responses.ArticleListLoader;
import app.garvavo.items.GarvavoConsultation;
import app.ui.display.DensityUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.StringUtils;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.network.implementation.entity.article.ArticleResponse;
import ru.yandex.med.network.implementation.entity.article.ArticleResponseData;
import ru.yandex.med.network.implementation.entity.article.ArticleResponseDataAttributes;
import ru.yandex.med.network.implementation.entity.article.ArticleResponseDataRelationships;
import ru.yandex.med.network.implementation.entity.article.ArticleResponseIncluded;
import ru.yandex.med.network.implementation.entity.article.ArticleResponseIncludedTaxonomyAttributes;

public final class ArticleMapper implements ArticleListLoader {

    /**
     * Used only to read the display scale in convertTaxonomy.
     */
    public final Context context;
    /**
     * Decodes each matching included entry's attributes into
     * ArticleResponseIncludedTaxonomyAttributes.
     */
    public final Gson gson;

    public ArticleMapper(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    @Override
    public List<GarvavoConsultation> map(ArticleResponse response) {
        List<GarvavoConsultation> items = new ArrayList<>();
        // Records of other types are dropped. The returned list is read-only and keeps response
        // order, and it is empty when no record has type article.
        for (ArticleResponseData item : response.getData()) {
            if ("article".equals(item.getType())) {
                GarvavoConsultation.ConsultationBuilder builder = new GarvavoConsultation.ConsultationBuilder();
                builder.setId(item.getId());
                mapAttributes(builder, item.getAttributes());
                mapTaxonomy(builder, item.getRelationships(), response.getIncluded());
                GarvavoConsultation article = builder.build();
                items.add(article);
            }
        }
        return Collections.unmodifiableList(items);
    }

    /**
     * With null attributes the builder keeps only the id already set by map.
     */
    public final void mapAttributes(GarvavoConsultation.ConsultationBuilder builder, ArticleResponseDataAttributes attributes) {
        if (attributes != null) {
            // JavaScript is enabled as the inverse of disableJavaScript.
            builder.setTitle(attributes.getTitle())
                    .setText(attributes.getText())
                    .setImage(attributes.getImage())
                    .setLink(attributes.getLink())
                    .setType(attributes.getType())
                    .setJavaScriptEnabled(!attributes.getDisableJavaScript());
        }
    }

    public final void mapTaxonomy(GarvavoConsultation.ConsultationBuilder builder, ArticleResponseDataRelationships item, List<ArticleResponseIncluded> included) {
        // Each guard returns early, leaving the article without a taxonomy, if the relationship
        // chain is incomplete or the related data's type is not "taxonomy".
        if (item == null)
            return;
        if (item.getRelatedTaxonomy() == null)
            return;
        if (item.getRelatedTaxonomy().getData() == null)
            return;
        if (!"taxonomy".equals(item.getRelatedTaxonomy().getData().getType()))
            return;
        String taxonomyId = item.getRelatedTaxonomy().getData().getId();
        // Every included taxonomy with a matching id is decoded and set, so with duplicate ids the
        // last one stays on the builder.
        for (ArticleResponseIncluded i : included) {
            if (!"taxonomy".equals(i.getType()))
                continue;
            // emptyIfNull lets a null taxonomy id be compared without throwing, so it never
            // matches a non-empty id.
            if (!StringUtils.emptyIfNull(taxonomyId).equals(i.getId()))
                continue;
            ArticleResponseIncludedTaxonomyAttributes atts = gson.fromJson(i.getAttributes(), ArticleResponseIncludedTaxonomyAttributes.class);
            GarvavoTaxonomy item1 = convertTaxonomy(atts);
            // convertTaxonomy sets no id, so it is copied from the included entry.
            item1.setId(i.getId());
            builder.setTaxonomy(item1);
        }

    }

    public final GarvavoTaxonomy convertTaxonomy(ArticleResponseIncludedTaxonomyAttributes i) {
        // The scale is the key used to choose one entry from each icon and image map, so the
        // chosen URLs depend on the device density. icons and garvavoImages must be non-null here.
        float scale = DensityUtils.getScale(context);
        GarvavoTaxonomy item = new GarvavoTaxonomy();
        item.setParentId(i.getParentId());
        item.setCaption(i.getCaption());
        item.setDescription(i.getDescription());
        item.setIcon(i.getIcons().get(scale));
        item.setCode(i.getCode());
        item.setImage(i.getGarvavoImages().getCircleSmallImages().get(scale));
        item.setBigImage(i.getGarvavoImages().getAlternativeLargeImages().get(scale));
        item.setOrder(i.getOrder());
        item.setPopular(i.getIsPopular());
        item.setActive(i.getIsActive());
        item.setVisible(i.getIsVisible());
        item.setPlatformOnly(i.getIsPlatformOnly());
        return item;
    }
}
