package contract;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the contract activation request: one JSON:API data object.
 */
public class ContractChooseRequest {

    @SerializedName("data")
    private ContractData data;

    public ContractData getData() {
        return data;
    }

    public void setData(ContractData data) {
        this.data = data;
    }
}
