/*
 * Builds OkHttp request bodies for multipart requests. It makes plain-text bodies from strings, a
 * map of such bodies under the same keys as the input, and a file part sent under the form field
 * name "logs".
 */
package network.mapper;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestBodyFactory {

    @NonNull
    public final RequestBody toTextBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public Map<String, RequestBody> toTextBodies(Map<String, String> values) {
        Map<String, RequestBody> bodies = new HashMap<>();
        // Each input key keeps its name and gets its own text/plain body; an empty input map gives
        // an empty result.
        for (String item : values.keySet()) {
            RequestBody body = toTextBody(values.get(item));
            bodies.put(item, body);
        }
        return bodies;
    }

    public MultipartBody.Part toLogPart(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), file);
        // The part's filename is the file's own name, and its body is the file's content typed
        // text/plain.
        return MultipartBody.Part.createFormData("logs", file.getName(), requestBody);
    }
}
