/*
 * Converts a suggested-taxonomy response into a ContactInfo, reusing that builder's name, phone,
 * address and email slots to carry the taxonomy id, the button and popup texts, and a popup image
 * picked for the screen density. It returns null when the response has no data or its data has no
 * attributes.
 */
package app.config.mapping;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import mapping.Mapper;

import app.model.ContactInfo;

import ru.yandex.med.network.implementation.entity.config.suggested.taxonomy.SuggestedTaxonomyResponse;
import ru.yandex.med.network.implementation.entity.config.suggested.taxonomy.SuggestedTaxonomyResponseDataAttributes;

import app.device.DisplayScale;

public class SuggestedTaxonomyMapper implements Mapper<SuggestedTaxonomyResponse, ContactInfo>
{
    /**
     * Used only to look up the display density scale when choosing the popup image.
     */
    public final Context context;

    public SuggestedTaxonomyMapper(Context context1)
    {
        context = context1;
    }

    @Override
    public ContactInfo map(SuggestedTaxonomyResponse data)
    {
        ContactInfo suggestionsTaxonomy = null;
        if (!(data.getData() == null || data.getData().getAttributes() == null)) {
            SuggestedTaxonomyResponseDataAttributes attributes = data.getData().getAttributes();
            ContactInfo.Builder suggestionsTaxonomyBuilder = new ContactInfo.Builder();
            suggestionsTaxonomyBuilder.setFirstName(attributes.getTaxonomyId());
            suggestionsTaxonomyBuilder.setLastName(attributes.getSuggestButtonTitle());
            suggestionsTaxonomyBuilder.setMiddleName(attributes.getPopupTitle());
            suggestionsTaxonomyBuilder.setPhone(attributes.getPopupSubtitle());
            suggestionsTaxonomyBuilder.setAddress(attributes.getPopupActionButtonTitle());
            Map<Float, String> images = attributes.getPopupImages();
            if (images != null) {
                // The images map is keyed by density scale and read by exact match: if the scale
                // for this context is 2.0 and the map has only a 3.0 entry, get returns null and
                // email stays unset, as it does for an empty string.
                String image = images.get(DisplayScale.getDensityScale(context));
                if (!TextUtils.isEmpty(image)) {
                    suggestionsTaxonomyBuilder.setEmail(image);
                }
            }
            suggestionsTaxonomy = suggestionsTaxonomyBuilder.build();
        }
        return suggestionsTaxonomy;
    }
}
