/*
 * Holds a push envelope's header and payload in final fields, set once by the constructor and
 * returned by the Envelope getters.
 */
package app.message;

public abstract class BaseEnvelope implements Envelope {
    public final Header2 header;
    public final Payload payload;

    public BaseEnvelope(Header2 header, Payload payload) {
        this.header = header;
        this.payload = payload;
    }

    @Override
    public Header2 getHeader() {
        return header;
    }

    @Override
    public Payload getPayload() {
        return payload;
    }
}
