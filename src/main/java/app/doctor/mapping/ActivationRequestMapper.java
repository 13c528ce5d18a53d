/*
 * Wraps an activation code string in a choose-request body: the code goes into the activation
 * attributes, the data part is typed "contract_activation", and the data is nested in the returned
 * request.
 */
package app.doctor.mapping;

import contract.ContractActivationAttributes;
import contract.ContractChooseRequest;
import contract.ContractData;
import mapping.Mapper;

public class ActivationRequestMapper implements Mapper<String, ContractChooseRequest> {

    @Override
    public ContractChooseRequest map(String source) {
        ContractChooseRequest out = new ContractChooseRequest();
        ContractData data = new ContractData();
        ContractActivationAttributes attrs = new ContractActivationAttributes();

        data.setType("contract_activation");
        attrs.setCode(source);

        data.setAttributes(attrs);
        out.setData(data);
        return out;
    }
}
