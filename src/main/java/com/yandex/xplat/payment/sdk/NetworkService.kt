/*
 * Sends a NetworkRequest through Network and turns the reply into a typed FileSystemOperation,
 * with every failure routed through the ErrorProcessor. Transport failures, non-success statuses,
 * missing bodies, text the Serializer cannot read, payload-level errors and caller parse failures
 * each become an error that passes through errorProcessor.convert. On a successful status the body
 * is deserialized, screened by errorProcessor.errorFromPayload, and only then given to the
 * caller's parse function.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.passport.R
import com.yandex.xplat.common.jsonText
import app.runtime.shared.common.CheckResult
import app.runtime.shared.common.FileSystemOperation
import app.runtime.shared.common.JSONItem
import app.runtime.shared.common.Network
import app.runtime.shared.common.NetworkRequest
import app.runtime.shared.common.Serializer
import app.runtime.shared.payment.model.ErrorProcessor

open class NetworkService(
    private val network: Network,
    private val serializer: Serializer,
    private val errorProcessor: ErrorProcessor
) {

    /**
     * parse is called at most once, and only for a successful status with a body that deserializes
     * and has no payload error; every error path goes through errorProcessor.convert first.
     */
    open fun <T> performRequest(request: NetworkRequest, parse: (JSONItem) -> CheckResult<T>): FileSystemOperation<T> {
        return network.send(request)
                .recover {
                    failWith(
                            NetworkServiceError(
                                    ExternalErrorKind.network,
                                    ExternalErrorTrigger.internal_sdk,
                                    null,
                                    "Transport failure: ${it.message}")
                    )
                }
                .flatMap { response ->
                    if (!response.isSuccessful) {
                        // A non-success reply is explained from its body where possible: no body
                        // gives "empty body", while an unreadable body, or one the processor
                        // cannot interpret, gives badStatusCode quoting the raw text.
                        val error = if (response.body() == null) {
                            NetworkServiceError.badStatusCode(
                                    response.statusCode,
                                    "empty body"
                            )
                        } else {
                            // The body text is read once here and reused in both error messages
                            // below.
                            val body = response.body()!!.string()
                            val errorValue = serializer.deserialize(body)
                            if (errorValue.isError) {
                                NetworkServiceError.badStatusCode(
                                        response.statusCode,
                                        "Failed to parse error body: \"$body\", error: \"${errorValue.error().message}\""
                                )
                            } else {
                                val json = errorValue.value()
                                // When errorFromBody returns null, the fallback badStatusCode
                                // error quotes both the raw body and the re-serialized JSON.
                                errorProcessor.errorFromBody(json) ?:
                                NetworkServiceError.badStatusCode(
                                        response.statusCode,
                                        "Failed to extract error body: \"$body\", json: \"${jsonText(json)}\""
                                )
                            }
                        }
                        failWith(error)
                    } else {
                        // A success status with no body is still a failure, because parse needs a
                        // payload.
                        if (response.body() == null) {
                            failWith(
                                    NetworkServiceError(
                                            ExternalErrorKind.network,
                                            ExternalErrorTrigger.internal_sdk,
                                            null,
                                            "No payload in network response"
                                    )
                            )
                        } else {
                            val body = response.body()!!.string()
                            val result = serializer.deserialize(body)
                            // Both outcomes, a parsed value or a converted error, are collected in
                            // parseResult so every branch leaves through the single
                            // R.style.asPromise call at the end.
                            val parseResult = when {
                                result.isError -> {
                                    val error = result.error()
                                    val serviceError = NetworkServiceError(
                                            ExternalErrorKind.network,
                                            ExternalErrorTrigger.internal_sdk,
                                            null,
                                            "Unable to deserialize JSON object: ${error.message}"
                                    )
                                    R.style.resultError(errorProcessor.convert(serviceError))
                                }
                                else -> {
                                    val json = result.value()
                                    // A successful status can still carry an error inside its
                                    // JSON; a non-null errorFromPayload result skips parse
                                    // entirely.
                                    val payloadError = errorProcessor.errorFromPayload(json)
                                    when (payloadError) {
                                        null -> {
                                            // This inner parseResult shadows the outer one only
                                            // inside this branch.
                                            val parseResult = parse(json)
                                            when {
                                                parseResult.isError -> {
                                                    val error = parseResult.error()
                                                    // The message includes the whole JSON text and the
                                                    // parser's own error message.
                                                    val serviceError = NetworkServiceError(
                                                            ExternalErrorKind.network,
                                                            ExternalErrorTrigger.internal_sdk,
                                                            null,
                                                            "Unable to parse JSON object: ${jsonText(json)}, error: ${error.message}"
                                                    )
                                                    R.style.resultError(errorProcessor.convert(serviceError))
                                                }
                                                else -> R.style.resultValue(parseResult.value())
                                            }
                                        }
                                        else -> R.style.resultError(errorProcessor.convert(payloadError))
                                    }
                                }
                            }
                            R.style.asPromise(parseResult)
                        }
                    }
                }
    }

    // Rejects with the error after it has been mapped by the error processor
    private fun <T> failWith(error: NetworkServiceError): FileSystemOperation<T> {
        return R.style.asPromise(R.style.resultError(errorProcessor.convert(error)))
    }

}
