/*
 * Prints three sample exchanges: a client text event written as an event-stream JSON payload, a
 * server transcript payload read back into an event, and the HTTP method and path built for a
 * PutSession request.
 */
import aws.sdk.kotlin.services.lexruntimev2.model.PutSessionRequest
import aws.sdk.kotlin.services.lexruntimev2.model.StartConversationRequestEventStream
import aws.sdk.kotlin.services.lexruntimev2.model.TextInputEvent
import aws.sdk.kotlin.services.lexruntimev2.transform.PutSessionOperationSerializer
import aws.sdk.kotlin.services.lexruntimev2.transform.deserializeStartConversationResponseEventStreamPayload
import aws.sdk.kotlin.services.lexruntimev2.transform.serializeStartConversationRequestEventStreamPayload
import aws.smithy.kotlin.runtime.client.ExecutionContext
import kotlinx.coroutines.runBlocking

fun main() = runBlocking {
    val text = StartConversationRequestEventStream.TextInputEvent(TextInputEvent { eventId = "e1"; text = "book a hotel" })
    println("client event: " + serializeStartConversationRequestEventStreamPayload(text).decodeToString())

    // The single top-level key names which server event the payload holds.
    val transcript = """{"TranscriptEvent":{"eventId":"e2","transcript":"book a hotel in Paris"}}"""
    println("server event: " + deserializeStartConversationResponseEventStreamPayload(transcript.encodeToByteArray()))

    // The space in sessionId must be percent-encoded in the path, as PutSessionTest checks with
    // similar ids.
    val request = PutSessionRequest { botId = "BOT1"; botAliasId = "TSTALIAS"; localeId = "en_US"; sessionId = "user 42" }
    val http = PutSessionOperationSerializer().serialize(ExecutionContext(), request)
    println("PutSession: ${http.method} ${http.url.path}")
}
