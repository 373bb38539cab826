/*
 * Decodes the raw bytes of one event-stream message payload as JSON and delegates to the document
 * deserializer to build the StartConversationResponseEventStream variant.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.StartConversationResponseEventStream
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeStartConversationResponseEventStreamPayload(payload: ByteArray): StartConversationResponseEventStream {
    val deserializer = JsonDeserializer(payload)
    return deserializeStartConversationResponseEventStreamDocument(deserializer)
}
