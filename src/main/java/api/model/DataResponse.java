package api.model;

/**
 * Top-level wrapper. The data field is never assigned in this class.
 */
public class DataResponse {

    @v9.c_2("data")
    private DataItem data;

    public DataItem getData() {
        return data;
    }
}
