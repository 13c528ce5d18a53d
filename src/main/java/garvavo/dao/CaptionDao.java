/*
 * Contract for reading, bulk-inserting and clearing caption text pairs.
 */
package garvavo.dao;

import java.util.List;

import app.model3.TextPair;

public interface CaptionDao {

  List<TextPair> getAll();

  void insertAll(List<TextPair> text);

  void deleteAll();

}
