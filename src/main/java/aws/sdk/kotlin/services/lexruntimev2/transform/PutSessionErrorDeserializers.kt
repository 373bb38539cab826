/*
 * Turns a PutSession error response body into the matching typed exception.
 * ExceptionBodyDeserializer is given two functions when it is built: a document reader that parses
 * the JSON body, and a builder that makes the exception when no body comes back. Each subclass
 * only binds one exception type to its reader and an empty builder, and holds no state of its own,
 * so supporting another error means one more two-line subclass.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.AccessDeniedException
import aws.sdk.kotlin.services.lexruntimev2.model.BadGatewayException
import aws.sdk.kotlin.services.lexruntimev2.model.ConflictException
import aws.sdk.kotlin.services.lexruntimev2.model.DependencyFailedException
import aws.sdk.kotlin.services.lexruntimev2.model.ResourceNotFoundException
import aws.sdk.kotlin.services.lexruntimev2.model.ThrottlingException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

/**
 * Reads an error body with its exception's document reader; a response with no body gives the
 * exception with no message, as InternalServerExceptionDeserializer does.
 */
open class ExceptionBodyDeserializer<T>(
    private val deserializeDocument: (Deserializer) -> T,
    private val empty: () -> T,
) : HttpDeserialize<T> {
    /**
     * readAll gives null when there is no body, so the elvis falls through to empty(). A body that
     * is present goes to the document reader, and anything that reader throws is not caught here.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T =
        response.body.readAll()?.let { deserializeDocument(JsonDeserializer(it)) } ?: empty()
}

/**
 * The lambda builds an AccessDeniedException with no fields set, and it is used only when the
 * response has no body.
 */
class AccessDeniedExceptionDeserializer :
    ExceptionBodyDeserializer<AccessDeniedException>(::deserializeAccessDeniedExceptionDocument, { AccessDeniedException {} })

class BadGatewayExceptionDeserializer :
    ExceptionBodyDeserializer<BadGatewayException>(::deserializeBadGatewayExceptionDocument, { BadGatewayException {} })

class ConflictExceptionDeserializer :
    ExceptionBodyDeserializer<ConflictException>(::deserializeConflictExceptionDocument, { ConflictException {} })

class DependencyFailedExceptionDeserializer :
    ExceptionBodyDeserializer<DependencyFailedException>(::deserializeDependencyFailedExceptionDocument, { DependencyFailedException {} })

class ResourceNotFoundExceptionDeserializer :
    ExceptionBodyDeserializer<ResourceNotFoundException>(::deserializeResourceNotFoundExceptionDocument, { ResourceNotFoundException {} })

class ThrottlingExceptionDeserializer :
    ExceptionBodyDeserializer<ThrottlingException>(::deserializeThrottlingExceptionDocument, { ThrottlingException {} })
