package app.dto;

import java.util.List;

import v9.c_2;

/**
 * Carries only the "data" list, with elements typed Object.
 */
public final class DataResponse {

    @c_2("data")
    private List<Object> data;

    public DataResponse() {
    }
}
