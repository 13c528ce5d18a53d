/*
 * Declares the full read, clear, insert, id lookup and taxonomy id lookup operations for
 * AddressDetails records.
 */
package garvavo.dao;

import app.model3.AddressDetails;

import java.util.List;

public interface GarvavoSubjectDao2 {
    List<AddressDetails> getAll();

    void clearAll();

    void insert(AddressDetails subject);

    AddressDetails getById(String id);

    List<AddressDetails> getByTaxonomyId(String taxonomyId);
}
