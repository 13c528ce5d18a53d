/*
 * Contract for storing form pairs and keyed flags; saveAll is built only on saveMeta and
 * saveValue.
 */
package garvavo.dao;

import java.util.List;

import forms.ContactDetails;
import forms.FormData;
import forms.FormPair;

public interface PreferenceStore {

    List<FormPair> getAll();

    FormPair getByKey(String key);

    void saveMeta(FormData data);

    /**
     * For each pair in list order, saves getForm through saveMeta, then getMeta through saveValue;
     * an empty list saves nothing, and a null list throws NullPointerException.
     */
    default void saveAll(List<FormPair> forms) {
        for (FormPair pair : forms) {
            saveMeta(pair.getForm());
            saveValue(pair.getMeta());
        }
    }

    void saveValue(ContactDetails value);

    void setFlag(String key, boolean flag);

    void setDefaultFlag(String key, boolean flag);

}
