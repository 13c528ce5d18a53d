package repository;

import java.util.List;

import model.Profile;

/**
 * The profiles table of the sign-in database (ProfileStorage), keyed by the profile's guid.
 */
public interface ProfileDao {

    long add(Profile data);

    Profile getProfile(String profileGuid);

    List<Profile> getAllProfiles();

    long update(Profile data);

    int remove();
}
