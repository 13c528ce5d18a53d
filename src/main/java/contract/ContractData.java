/*
 * One JSON:API data object of the contract activation request, written by Gson under the keys
 * "type" and "attributes".
 */
package contract;

import com.google.gson.annotations.SerializedName;

public class ContractData {

    @SerializedName("type")
    private String type;

    /**
     * Holds the activation code.
     */
    @SerializedName("attributes")
    private ContractActivationAttributes attributes;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ContractActivationAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(ContractActivationAttributes attributes) {
        this.attributes = attributes;
    }
}
