/*
 * Wraps TypeAdapter.fromJson so an IOException surfaces as an unchecked RuntimeException whose
 * message includes the whole input JSON.
 */
package app.util2;

import com.google.gson.TypeAdapter;

import java.io.IOException;

public final class GsonUtils {

    public static <T> T fromJsonOrThrow(TypeAdapter<T> adapter, String json) {
        try {
            return adapter.fromJson(json);
        } catch (IOException e) {
            throw new RuntimeException("Parsing error: " + json, e);
        }
    }

}
