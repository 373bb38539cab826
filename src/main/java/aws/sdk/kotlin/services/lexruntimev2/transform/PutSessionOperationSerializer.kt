/*
 * Builds the HTTP POST request for a PutSession call. The path comes from four identifiers on the
 * input, and an optional response content type header is added. The JSON body comes from
 * serializePutSessionOperationBody, and a default content type is set.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.PutSessionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class PutSessionOperationSerializer : HttpSerialize<PutSessionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // For example, botId B1, botAliasId A1, localeId en_US and sessionId S1 give
            // /bots/B1/botAliases/A1/botLocales/en_US/sessions/S1. Each value is label-encoded so
            // a reserved character such as a slash stays inside its own segment.
            path = listOf(
                "bots",
                input.botId.toString().encodeLabel(),
                "botAliases",
                input.botAliasId.toString().encodeLabel(),
                "botLocales",
                input.localeId.toString().encodeLabel(),
                "sessions",
                input.sessionId.toString().encodeLabel()
            ).joinToString(prefix = "/", separator = "/")
        }

        builder.headers {
            // The header is sent only when the value is non-null and non-empty, so an empty string
            // sends no header.
            if (input.responseContentType?.isNotEmpty() == true) append("ResponseContentType", input.responseContentType!!)
        }

        builder.body = ByteArrayContent(serializePutSessionOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
