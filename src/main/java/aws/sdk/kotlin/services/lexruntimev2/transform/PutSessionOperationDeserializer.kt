/*
 * Turns a failed PutSession HTTP response into a thrown exception. It reads the whole body once
 * and wraps the response with those bytes. It then parses the restJson1 error code and message and
 * picks a deserializer for the matching error type, falling back to the generic service exception.
 * Error metadata is attached to the result before it is thrown.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.lexruntimev2.model.LexRuntimeV2Exception
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwPutSessionError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body stream is read once here, and the wrapped response carries these bytes so each
    // per-code deserializer reads the same payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, a generic exception is thrown with the parse
        // failure as its cause, and its metadata gets null details because none were parsed.
        throw LexRuntimeV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Codes must match exactly; any other code falls to the generic exception built from the
    // parsed message.
    val ex = when (errorDetails.code) {
        "DependencyFailedException" -> DependencyFailedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "BadGatewayException" -> BadGatewayExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> LexRuntimeV2Exception(errorDetails.message)
    }
    // Parsed details are attached on every branch, including the fallback, so callers can read the
    // code and message from any thrown exception.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
