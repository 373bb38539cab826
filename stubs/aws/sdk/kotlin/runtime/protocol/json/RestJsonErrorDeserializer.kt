// Stand-in for the runtime's reader of restJson1 error responses, on Gson's parser.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.google.gson.JsonParser

public object RestJsonErrorDeserializer {
    /** Throws when the payload is no JSON object. */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.takeIf { it.isNotEmpty() }?.let { JsonParser.parseString(it.decodeToString()).asJsonObject }
        fun member(vararg names: String) = names.firstNotNullOfOrNull { body?.get(it)?.takeUnless { v -> v.isJsonNull }?.asString }
        val code = headers["X-Amzn-ErrorType"] ?: member("code", "__type")
        return ErrorDetails(code?.substringBefore(':')?.substringAfter('#'), member("message", "Message"), headers["X-Amzn-RequestId"])
    }
}
