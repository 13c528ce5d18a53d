package domain;

import com.fernandocejas.arrow.optional.Optional;

import io.reactivex.Observable;
import io.reactivex.Single;

import model.Profile;
import ru.yandex.med.auth.entity.AuthReqOperation;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor.ProfileFields;

/**
 * Which sign-in step (sign in, profile fields, agreements, phone) a paid action still needs
 * (ProfileRequirementsChecker).
 */
public interface ProfileRequirementsRepository {

    Observable<AuthReqOperation> requiredOperation(ProfileFields[] requiredProperties);

    Single<Optional<Profile>> observeProfile();

    Observable<AuthReqOperation> requiredOperation(ProfileFields[] fields, Profile profile);
}
