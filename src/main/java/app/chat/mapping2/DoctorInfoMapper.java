/*
 * Converts a doctor info message into a media message by copying each of sixteen getters, id
 * included, into one setter.
 */
package app.chat.mapping2;

import app.garvavo.message.GarvavoMediaMessage;

import ru.yandex.garvavo.core.entity.messages.DoctorInfoMessage;

public class DoctorInfoMapper extends BaseMapper<DoctorInfoMessage, GarvavoMediaMessage> {
    @Override
    public GarvavoMediaMessage map(DoctorInfoMessage model) {
        // Pairs are fixed by position in this method, not by matching names, so a reader of the
        // media message must use the same pairing to get each doctor field back; a change to
        // either type needs the same change here.
        GarvavoMediaMessage message = new GarvavoMediaMessage();
        message.setValue(model.getId());
        message.setUuid(model.getDoctorId());
        message.setMimeType(model.getName());
        message.setCaption(model.getDescription());
        message.setSender(model.getBigPhoto());
        message.setTitle(model.getGrade());
        message.setThumbnailUrl(model.getChatUserId());
        message.setUrl(model.getDegree());
        message.setPreviewUrl(model.getEducation());
        message.setDuration(model.getExperience());
        message.setExtension(model.getTaxonomy());
        message.setPath(model.getSkillsUpgrade());
        message.setSize(model.getRating());
        message.setContent(model.getClinicName());
        message.setLocalPath(model.getClinicLogoUrl());
        message.setRemoteUrl(model.getClinicId());
        return message;
    }
}
