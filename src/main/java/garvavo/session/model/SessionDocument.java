package garvavo.session.model;

/**
 * Outermost wrapper, holding a single SessionResource tagged "data". It is null until setData is
 * called.
 */
public class SessionDocument {

    @v9.c_2("data")
    private SessionResource data;

    public void setData(SessionResource data) {
        this.data = data;
    }
}
