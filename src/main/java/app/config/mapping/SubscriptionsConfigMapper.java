/*
 * Turns a subscriptions config response into a SubscriptionsConfig, taking the id from the
 * response's single data object and the title and subtitle from that object's attributes.
 */
package app.config.mapping;

import mapping.Mapper;

import ru.yandex.med.entity.config.SubscriptionsConfig;
import ru.yandex.med.network.implementation.entity.config.subscriptions.SubscriptionsConfigResponse;
import ru.yandex.med.network.implementation.entity.config.subscriptions.SubscriptionsConfigResponseData;
import ru.yandex.med.network.implementation.entity.config.subscriptions.SubscriptionsConfigResponseDataAttributes;

public class SubscriptionsConfigMapper implements Mapper<SubscriptionsConfigResponse, SubscriptionsConfig>
{
    @Override
    public SubscriptionsConfig map(SubscriptionsConfigResponse data)
    {

        // The response carries one data object rather than a list, so there is nothing to filter
        // or pick among.
        SubscriptionsConfigResponseData responseData = data.getData();
        SubscriptionsConfigResponseDataAttributes responseAttrs = responseData.getAttributes();

        // Only id, title and subtitle are copied into the builder; build() then produces the
        // returned config.
        return new SubscriptionsConfig.SubscriptionsConfigBuilder()
                .setId(responseData.getId())
                .setTitle(responseAttrs.getTitle())
                .setSubtitle(responseAttrs.getSubtitle())
                .build();
    }
}
