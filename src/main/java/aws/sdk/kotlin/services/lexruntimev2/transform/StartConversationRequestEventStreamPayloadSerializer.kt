/*
 * Produces the encoded bytes of one request event by running the document serializer against a
 * JSON serializer.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.StartConversationRequestEventStream
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeStartConversationRequestEventStreamPayload(input: StartConversationRequestEventStream): ByteArray {
    // A new serializer per call keeps output from earlier events out of this payload.
    val serializer = JsonSerializer()
    serializeStartConversationRequestEventStreamDocument(serializer, input)
    return serializer.toByteArray()
}
