package garvavo.dao;

import app.model3.MedicalReportDetails;

import java.util.List;

public interface GarvavoTaxonomyDao {
  List<MedicalReportDetails> getAll();

  void deleteAll();

  void insert(MedicalReportDetails garvavoTaxonomyRecord);

  /**
   * GarvavoTaxonomyDaoImpl returns null here and in getByCode when no row matches.
   */
  MedicalReportDetails getById(String id);

  MedicalReportDetails getByCode(String code);
}
