/*
 * Declares DoctorDto persistence with insert, update, clear, full read and lookups by key and by
 * id.
 */
package app.data.dao;

import java.util.List;

import app.dto.DoctorDto;

public interface ReferralDao {

    List<DoctorDto> getAll();

    void clear();

    void insert(DoctorDto item);

    DoctorDto findByKey(String id);

    void update(DoctorDto item);

    DoctorDto findById(String id);
}
