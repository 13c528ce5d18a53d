/*
 * Maps the feedback and email values of an EmailErrorType into a nested BeldeVexRequest:
 * RateAttributes goes inside RequestData, which goes inside the request. The mapper keeps no
 * state.
 */
package app.mapping2;

import app.beldevex.RateAttributes;
import app.beldevex.RequestData;
import app.beldevex.BeldeVexRequest;

import feedback.EmailErrorType;

import mapping.Mapper;

public class AccountMapper implements Mapper<EmailErrorType, BeldeVexRequest> {
	@Override
	public BeldeVexRequest map(EmailErrorType data) {
		RateAttributes attrs = new RateAttributes(data.getFeedback(), data.getEmail());
		RequestData requestData = new RequestData(attrs);

		BeldeVexRequest request = new BeldeVexRequest(requestData);
		return request;
	}
}
