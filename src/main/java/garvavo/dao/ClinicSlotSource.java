/*
 * Declares a ProfileDetails store: list all, insert, update, or look one up by string id.
 */
package garvavo.dao;

import app.model3.ProfileDetails;

import java.util.List;

public interface ClinicSlotSource {
  List<ProfileDetails> getAll();

  void insert(ProfileDetails clinicSlot);

  void update(ProfileDetails clinicSlot);

  ProfileDetails findById(String id);
}
