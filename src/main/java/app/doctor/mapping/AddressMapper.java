/*
 * Copies chat credentials into a Classifier builder: server to value, user id to name, nickname to
 * kind and token to extra; null input yields null, not an empty builder.
 */
package app.doctor.mapping;

import androidx.annotation.Nullable;
import mapping.Mapper;
import network.model.ChatCredentials;
import session2.Classifier;

public class AddressMapper implements Mapper<ChatCredentials, Classifier.Builder> {

    @Override
    public Classifier.Builder map(@Nullable ChatCredentials source) {
        if (source == null) return null;

        return new Classifier.Builder()
                .value(source.getChatServer())
                .name(source.getUserId())
                .kind(source.getUserNickname())
                .extra(source.getUserToken());
    }
}
