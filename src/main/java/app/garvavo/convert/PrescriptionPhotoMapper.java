package app.garvavo.convert;

import app.model3.MixedRecord;

import ru.yandex.med.entity.PrescriptionPhoto;

/**
 * A prescription photo row keeps the photo's path in name, its order in count and the owning
 * session's id in label; the row id is the photo id.
 */
public class PrescriptionPhotoMapper {

    public PrescriptionPhoto toPhoto(MixedRecord record) {
        PrescriptionPhoto photo = new PrescriptionPhoto();
        photo.setId(record.getId() == null ? null : String.valueOf(record.getId()));
        photo.setPath(record.getName());
        photo.setOrder(record.getCount());
        return photo;
    }

    public MixedRecord toRecord(PrescriptionPhoto photo, String sessionId) {
        MixedRecord record = new MixedRecord();
        record.setId(photo.getId() == null ? null : Long.valueOf(photo.getId()));
        record.setName(photo.getPath());
        record.setCount(photo.getOrder());
        record.setLabel(sessionId);
        return record;
    }
}
