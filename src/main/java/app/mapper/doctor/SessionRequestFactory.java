/*
 * Builds SessionRequest bodies that carry a session id and a fresh attributes object. One method
 * builds an enable request by id, and the other builds a request that attaches a service's name as
 * the doctor id.
 */
package app.mapper.doctor;

import ru.yandex.garvavo.core.entity.CartItem;
import ru.yandex.garvavo.core.entity.Session;

import sessionrequest.SessionRequest;
import sessionrequest.SessionRequestAttributes;
import sessionrequest.SessionRequestResource;

public class SessionRequestFactory {

    /**
     * Sets enabled to true and the payment method id to null explicitly. The doctor id is left
     * unset.
     */
    public SessionRequest buildRequestById(String sessionId) {
        SessionRequest request = new SessionRequest();
        SessionRequestResource data = new SessionRequestResource();
        SessionRequestAttributes attributes = new SessionRequestAttributes();
        data.setId(sessionId);
        attributes.setPaymentMethodId(null);
        attributes.setEnabled(true);
        data.setAttributes(attributes);
        request.setData(data);
        return request;
    }

    /**
     * session must be non-null, while service may be null. When present, the service name becomes
     * the doctor id. Enabled and the payment method are never set here.
     */
    public SessionRequest buildRequestForSession(Session session, CartItem service) {
        SessionRequest request = new SessionRequest();
        SessionRequestResource data = new SessionRequestResource();
        SessionRequestAttributes attributes = new SessionRequestAttributes();
        data.setId(session.getId());
        if (service != null) {
            attributes.setDoctorId(service.getName());
        }
        data.setAttributes(attributes);
        request.setData(data);
        return request;
    }
}
