/*
 * Declares owner-keyed lookup, insertion and deletion of MixedRecord rows.
 */
package garvavo.dao;

import app.model3.MixedRecord;

import java.util.List;

public interface ReferenceDao {
  List<MixedRecord> getByOwner(String owner);

  void insert(MixedRecord referenceRecord);

  void deleteByOwner(String owner);
}
