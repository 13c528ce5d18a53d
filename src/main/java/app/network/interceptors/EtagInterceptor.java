/*
 * An OkHttp interceptor holding, per full URL string, the ETag, bytes and media type of the last
 * tagged 2xx GET answer in a concurrent map shared by every call through this instance. Each later
 * GET carries that tag, a 304 is served from the stored bytes, and each new tagged 2xx answer
 * replaces the entry.
 */
package app.network.interceptors;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.job.JobListener;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Makes GET requests conditional: the ETag of each URL's last answer goes back as If-None-Match,
 * and a 304 Not Modified answer is handed on as 200 with the body kept from that last answer.
 * Other methods pass unchanged.
 */
public class EtagInterceptor implements Interceptor {

    public final JobListener jobListener;
    public final Map<String, Entry> entries = new ConcurrentHashMap<>();

    public EtagInterceptor(JobListener jobListener) {
        this.jobListener = jobListener;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!"GET".equals(request.method())) {
            return chain.proceed(request);
        }
        String url = request.url().toString();
        Entry known = entries.get(url);
        // A caller-set If-None-Match is left as is. A 304 becomes 200 only when an entry exists;
        // without one it falls through and, not being 2xx, is returned unchanged.
        if (known != null && request.header("If-None-Match") == null) {
            request = request.newBuilder().header("If-None-Match", known.etag).build();
        }
        Response response = chain.proceed(request);
        if (response.code() == 304 && known != null) {
            // The 304 is closed first; the copy keeps its headers but gets code 200 and the stored
            // body, so a stored ETag "x" answered with 304 reaches the caller as 200 OK.
            response.close();
            return response.newBuilder()
                    .code(200)
                    .message("OK")
                    .body(ResponseBody.create(known.body, known.contentType))
                    .build();
        }
        String etag = response.header("ETag");
        ResponseBody body = response.body();
        if (etag == null || !response.isSuccessful() || body == null) {
            return response;
        }
        // bytes() reads the whole body into memory and consumes the stream, so the response is
        // rebuilt with a fresh body over the same array.
        Entry entry = new Entry(etag, body.bytes(), body.contentType());
        entries.put(url, entry);
        return response.newBuilder().body(ResponseBody.create(entry.body, entry.contentType)).build();
    }

    public static final class Entry {
        public final String etag;
        public final byte[] body;
        public final MediaType contentType;

        public Entry(String etag, byte[] body, MediaType contentType) {
            this.etag = etag;
            this.body = body;
            this.contentType = contentType;
        }
    }
}
