/*
 * Gson data holder for one phone number in several renderings, each mapped from the JSON key in
 * its SerializedName. The fields have getters only, so deserialization is what fills them.
 */
package qg;

import com.google.gson.annotations.SerializedName;

public class PhoneNumber {
    @SerializedName("e164")
    private String e164;
    @SerializedName("international")
    private String international;
    /**
     * The masked_ variants pair with e164, international and original. Any key absent from the
     * JSON leaves its field null.
     */
    @SerializedName("masked_e164")
    private String maskedE164;
    @SerializedName("masked_international")
    private String maskedInternational;
    @SerializedName("masked_original")
    private String maskedOriginal;
    @SerializedName("original")
    private String original;

    public String getE164() {
        return e164;
    }

    public String getInternational() {
        return international;
    }

    public String getMaskedE164() {
        return maskedE164;
    }

    public String getMaskedInternational() {
        return maskedInternational;
    }

    public String getMaskedOriginal() {
        return maskedOriginal;
    }

    public String getOriginal() {
        return original;
    }
}
