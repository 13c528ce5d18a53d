/*
 * Tells AsyncListDiffer which rows of an old and a new list are the same row and whether that
 * row's contents changed, so only moved, inserted, removed or changed rows get updated.
 */
package ui.garnezo.garvavo;

import app.dto.DoctorDto;

import androidx.core.util.ObjectsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DiffUtil;

import app.model.media.ConsultationModel;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;

public class ItemDiffCallback extends DiffUtil.ItemCallback<Pair<Integer, Object>> {

    @Override
    public boolean areContentsTheSame(
            Pair<Integer, Object> oldItem, Pair<Integer, Object> newItem) {
        // Pair equality compares both the row type and the payload with equals, so a session,
        // doctor or favourite counts as changed whenever its own equals says so.
        return ObjectsCompat.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(
            Pair<Integer, Object> oldItem, Pair<Integer, Object> newItem) {
        Integer oldType = oldItem.first;
        Object oldObject = oldItem.second;
        Integer newType = newItem.first;
        Object newObject = newItem.second;
        if (!ObjectsCompat.equals(oldType, newType)) {
            return false;
        }
        // Tag-string payloads match only by reference here; the builder uses the same string
        // literals each time, and Java interns literals, so header and stub rows stay the same
        // item across rebuilds.
        if (oldObject == newObject) {
            return true;
        }
        if (newObject instanceof GarvavoSession &&
                oldObject instanceof GarvavoSession) {
            String oldId = ((GarvavoSession)oldObject).getId();
            String newId = ((GarvavoSession)newObject).getId();
            return ObjectsCompat.equals(newId, oldId);
        }
        if (newObject instanceof DoctorDto &&
                oldObject instanceof DoctorDto) {
            String oldId = ((DoctorDto)oldObject).getId();
            String newId = ((DoctorDto)newObject).getId();
            return ObjectsCompat.equals(newId, oldId);
        }
        if (newObject instanceof ConsultationModel &&
                oldObject instanceof ConsultationModel) {
            String oldId = ((ConsultationModel)oldObject).getId();
            String newId = ((ConsultationModel)newObject).getId();
            return ObjectsCompat.equals(newId, oldId);
        }
        return false;
    }
}
