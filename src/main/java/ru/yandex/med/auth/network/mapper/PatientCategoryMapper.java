package ru.yandex.med.auth.network.mapper;

import ru.yandex.med.auth.entity.PatientCategory;

/**
 * A patient's category as the account server writes it ("child", "adult"); an unknown or missing
 * value gives null.
 */
public class PatientCategoryMapper {

    public PatientCategory map(String category) {
        for (PatientCategory value : PatientCategory.values()) {
            if (value.getCategory().equals(category)) {
                return value;
            }
        }
        return null;
    }

    public String reverse(PatientCategory category) {
        return category != null ? category.getCategory() : null;
    }
}
