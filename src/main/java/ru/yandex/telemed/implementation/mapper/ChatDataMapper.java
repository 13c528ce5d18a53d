/*
 * Turns a media message into doctor models. Each doctor field is filled from one message getter,
 * and buildChatRequest wraps the result in a non-urgent selection.
 */
package ru.yandex.telemed.implementation.mapper;

import app.doctor.model.DoctorInfo;
import app.doctor.model.DoctorSelection;
import app.garvavo.message.GarvavoMediaMessage;

public class ChatDataMapper {

    /**
     * Each of the fifteen builder calls takes exactly the getter paired with it here, so changing
     * either side means editing this pairing. Getter values are passed through unchecked, and a
     * null message throws NullPointerException.
     */
    public final DoctorInfo buildChat(GarvavoMediaMessage mediaMsg) {
        return new DoctorInfo.DoctorInfoBuilder().withDoctorId(mediaMsg.getUuid())
                .withDoctorName(mediaMsg.getMimeType())
                .withClinicPhone(mediaMsg.getCaption())
                .withDoctorCity(mediaMsg.getPath())
                .withRating(mediaMsg.getSize())
                .withDoctorTitle(mediaMsg.getPreviewUrl())
                .withDoctorImageUrl(mediaMsg.getUrl())
                .withDoctorExperience(mediaMsg.getTitle())
                .withConsultationCount(mediaMsg.getDuration())
                .withClinicAddress(mediaMsg.getSender())
                .withClinicId(mediaMsg.getRemoteUrl())
                .withClinicName(mediaMsg.getContent())
                .withDoctorBio(mediaMsg.getLocalPath())
                .withSpecializationId(mediaMsg.getDescription())
                .withSpecializationName(mediaMsg.getExtension())
                .build();
    }

    /**
     * Urgent is always false here, and the doctor info is built fresh by buildChat on every call.
     */
    public DoctorSelection buildChatRequest(GarvavoMediaMessage mediaMsg) {
        return new DoctorSelection.DoctorSelectionBuilder().withUrgent(false)
                .withDoctorInfo(buildChat(mediaMsg))
                .build();
    }

}
