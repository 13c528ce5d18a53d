package garvavo.session.model;

/**
 * Wraps one ServiceData tagged "data". It is null until setData is called.
 */
public final class ServiceLink {

    @v9.c_2("data")
    private ServiceData data;

    public void setData(ServiceData data) {
        this.data = data;
    }
}
