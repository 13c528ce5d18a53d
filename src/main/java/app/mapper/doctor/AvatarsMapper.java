/*
 * Picks, from each avatar image set in an AvatarDataResponse, the URL that matches the device's
 * current display scale, and returns those URLs as a list.
 */
package app.mapper.doctor;

import android.content.Context;
import androidx.annotation.NonNull;
import app.ui.display.DensityUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import mapping.Mapper;
import ru.yandex.garvavo.implementation.network.entity.chat.waiting.doctor.avatar.AvatarDataResponse;

public final class AvatarsMapper implements Mapper<AvatarDataResponse, List<String>> {

    /**
     * Used only to read the display scale on each map call.
     */
    public final Context context;

    public AvatarsMapper(Context context) {
        this.context = context;
    }

    // Keeps only the avatar URLs provided for the current screen density
    @NonNull
    @Override
    public List<String> map(AvatarDataResponse response) {
        // Lookup uses exact Float equality. A scale of 2.0f matches a 2.0f key, but a set whose
        // keys are only 1.5f and 3.0f adds nothing, and the result can be empty. Order follows the
        // images, and the returned list cannot be modified.
        float currentDensity = DensityUtils.getScale(context);
        List<String> avatars = new ArrayList<>();
        for (Map<Float, String> avatar : response.getData().getAttributes().getImages()) {
            if (avatar.containsKey(currentDensity)) {
                avatars.add(avatar.get(currentDensity));
            }
        }
        return Collections.unmodifiableList(avatars);
    }
}
