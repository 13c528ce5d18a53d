/*
 * Declares the HTTP endpoints of a media proxy as Retrofit suspend calls, seen from Java as
 * methods taking a Continuation and returning Object. They fetch the server's public key, scan
 * media given by domain and media ID, scan an encrypted file described in a request body, and
 * download an encrypted file as a raw response body.
 */
package org.matrix.android.sdk.internal.session.contentscanner;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.matrix.android.sdk.internal.session.contentscanner.model.DownloadBody;
import org.matrix.android.sdk.internal.session.contentscanner.model.ScanResponse;
import org.matrix.android.sdk.internal.session.contentscanner.model.ServerPublicKeyResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface for the content scanner API.
 */
public interface ContentScannerApi {

    @GET("_matrix/media_proxy/unstable/public_key")
    Object getServerPublicKey(Continuation<? super ServerPublicKeyResponse> continuation);

    /**
     * Retrofit fills {domain} and {mediaId} from the two arguments and URL-encodes them.
     */
    @GET("_matrix/media_proxy/unstable/scan/{domain}/{mediaId}")
    Object scanMedia(@Path("domain") String domain, @Path("mediaId") String mediaId, Continuation<? super ScanResponse> continuation);

    @POST("_matrix/media_proxy/unstable/scan_encrypted")
    Object scanFile(@Body DownloadBody encryptedBody, Continuation<? super ScanResponse> continuation);

    @POST("_matrix/media_proxy/unstable/download_encrypted")
    Object downloadEncrypted(@Body DownloadBody encryptedBody, Continuation<? super ResponseBody> continuation);

}
