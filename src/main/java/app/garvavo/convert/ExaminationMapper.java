/*
 * Converts between the AccountDetails storage entity and DoctorDto in both directions.
 * toExamination builds the DTO through its builder, and toExaminationData fills a new
 * AccountDetails through setters. Both methods copy the same nineteen fields, each paired with the
 * field of the same name on the other side, so a field added to either type has to be added to
 * both methods.
 */
package app.garvavo.convert;

import app.model3.AccountDetails;

import app.dto.DoctorDto;

public class ExaminationMapper {

    /**
     * Reads every field straight from examinationData with no null check, so a null argument
     * throws NullPointerException on the first getter; the result is a new DoctorDto assembled by
     * DoctorDtoBuilder.
     */
    public DoctorDto toExamination(AccountDetails examinationData) {
        return new DoctorDto.DoctorDtoBuilder()
                .id(examinationData.getId())
                .subtitle(examinationData.getSubtitle())
                .firstName(examinationData.getFirstName())
                .lastName(examinationData.getLastName())
                .nickname(examinationData.getNickname())
                .region(examinationData.getRegion())
                .city(examinationData.getCity())
                .type(examinationData.getType())
                .count(examinationData.getCount())
                .label(examinationData.getLabel())
                .amount(examinationData.getAmount())
                .detail(examinationData.getDetail())
                .title(examinationData.getTitle())
                .street(examinationData.getStreet())
                .postalCode(examinationData.getPostalCode())
                .provider(examinationData.getProvider())
                .country(examinationData.getCountry())
                .verified(examinationData.isVerified())
                .enabled(examinationData.isEnabled())
                .build();
    }

    /**
     * Works in the reverse direction of toExamination: it creates a fresh AccountDetails and sets
     * each of the nineteen fields from the DTO.
     */
    public AccountDetails toExaminationData(DoctorDto examination) {
        AccountDetails examinationData = new AccountDetails();
        examinationData.setId(examination.getId());
        examinationData.setSubtitle(examination.getSubtitle());
        examinationData.setFirstName(examination.getFirstName());
        examinationData.setLastName(examination.getLastName());
        examinationData.setNickname(examination.getNickname());
        examinationData.setRegion(examination.getRegion());
        examinationData.setCity(examination.getCity());
        examinationData.setType(examination.getType());
        examinationData.setCount(examination.getCount());
        examinationData.setLabel(examination.getLabel());
        examinationData.setAmount(examination.getAmount());
        examinationData.setDetail(examination.getDetail());
        examinationData.setTitle(examination.getTitle());
        examinationData.setStreet(examination.getStreet());
        examinationData.setPostalCode(examination.getPostalCode());
        examinationData.setProvider(examination.getProvider());
        examinationData.setCountry(examination.getCountry());
        examinationData.setVerified(examination.isVerified());
        examinationData.setEnabled(examination.isEnabled());
        return examinationData;
    }
}
