/*
 * Attributes of a contract activation request; Gson writes the code under the JSON key "code".
 */
package contract;

import com.google.gson.annotations.SerializedName;

public class ContractActivationAttributes {

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
