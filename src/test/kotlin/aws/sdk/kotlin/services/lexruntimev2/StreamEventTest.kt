/*
 * Checks the conversation event-stream payloads and a few documents read or written on their own.
 * Each client event is written and compared as an exact JSON string, so key order matters. Each
 * server event, including every exception in EXCEPTION_NAMES, is decoded and compared with a model
 * built by hand. SESSION_STATE and its JSON form SESSION_STATE_JSON are shared fixtures, and
 * PutSessionTest also uses them for the request body.
 */
package aws.sdk.kotlin.services.lexruntimev2

import aws.sdk.kotlin.services.lexruntimev2.model.*
import aws.sdk.kotlin.services.lexruntimev2.transform.deserializeInterpretationDocument
import aws.sdk.kotlin.services.lexruntimev2.transform.deserializeStartConversationResponseEventStreamPayload
import aws.sdk.kotlin.services.lexruntimev2.transform.deserializeValueDocument
import aws.sdk.kotlin.services.lexruntimev2.transform.serializeStartConversationRequestEventStreamPayload
import aws.sdk.kotlin.services.lexruntimev2.transform.serializeValueDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame

/**
 * Covers most SessionState members, including a slot with all three Value fields and one with only
 * interpretedValue, so the expected JSON also exercises omitted members.
 */
val SESSION_STATE = SessionState {
    dialogAction = DialogAction { type = "ElicitSlot"; slotToElicit = "city" }
    intent = Intent {
        name = "BookHotel"
        state = IntentState.InProgress
        confirmationState = ConfirmationState.None
        slots = mapOf(
            "city" to Slot { value = Value { originalValue = "paris"; interpretedValue = "Paris"; resolvedValues = listOf("Paris") } },
            "nights" to Slot { value = Value { interpretedValue = "2" } },
        )
    }
    activeContexts = listOf(ActiveContext { name = "booking"; contextAttributes = mapOf("k" to "v") })
    sessionAttributes = mapOf("user" to "u1")
    originatingRequestId = "r1"
    runtimeHints = RuntimeHints { slotHints = mapOf("city" to listOf("Paris", "Rome")) }
}

/**
 * The eight error names serve both as PutSession error codes and as server event names.
 */
val EXCEPTION_NAMES = listOf(
    "AccessDeniedException", "BadGatewayException", "ConflictException", "DependencyFailedException",
    "InternalServerException", "ResourceNotFoundException", "ThrottlingException", "ValidationException",
)

/**
 * Key order follows each document writer, not the order the fixture sets members. dialogAction
 * writes slotToElicit before type, Value writes originalValue before interpretedValue, and
 * activeContexts puts contextAttributes before name.
 */
const val SESSION_STATE_JSON = """{"dialogAction":{"slotToElicit":"city","type":"ElicitSlot"},""" +
    """"intent":{"name":"BookHotel","slots":{"city":{"value":{"originalValue":"paris","interpretedValue":"Paris","resolvedValues":["Paris"]}},""" +
    """"nights":{"value":{"interpretedValue":"2"}}},"state":"InProgress","confirmationState":"None"},""" +
    """"activeContexts":[{"contextAttributes":{"k":"v"},"name":"booking"}],"sessionAttributes":{"user":"u1"},""" +
    """"originatingRequestId":"r1","runtimeHints":{"slotHints":{"city":["Paris","Rome"]}}}"""

class StreamEventTest {
    /**
     * Encodes the payload as UTF-8 bytes before handing it to the stream payload reader.
     */
    private fun decode(json: String) = deserializeStartConversationResponseEventStreamPayload(json.encodeToByteArray())

    @Test
    fun encodesEachClientEvent() {
        // Sets every ConfigurationEvent member. The second welcome message has no contentType, so
        // that key is left out of its JSON object.
        val configuration = ConfigurationEvent {
            clientTimestampMillis = 1
            disablePlayback = true
            eventId = "c"
            requestAttributes = mapOf("channel" to "web")
            responseContentType = "text/plain; charset=utf-8"
            sessionState = SESSION_STATE
            welcomeMessages = listOf(Message { content = "Hi"; contentType = "PlainText" }, Message { content = "Bye" })
        }
        // Each pair is an event and its exact expected payload, and the top-level key names the
        // event. For DtmfInputEvent that key is spelled DTMFInputEvent. The audioChunk bytes 1, 2,
        // 3 appear in base64 as AQID, and an empty SessionState still shows up as {}.
        val expected = listOf(
            StartConversationRequestEventStream.AudioInputEvent(AudioInputEvent { audioChunk = byteArrayOf(1, 2, 3); clientTimestampMillis = 5; contentType = "audio/lpcm"; eventId = "a" })
                to """{"AudioInputEvent":{"audioChunk":"AQID","clientTimestampMillis":5,"contentType":"audio/lpcm","eventId":"a"}}""",
            StartConversationRequestEventStream.DtmfInputEvent(DtmfInputEvent { inputCharacter = "#"; eventId = "d"; clientTimestampMillis = 7 })
                to """{"DTMFInputEvent":{"clientTimestampMillis":7,"eventId":"d","inputCharacter":"#"}}""",
            StartConversationRequestEventStream.DisconnectionEvent(DisconnectionEvent { eventId = "x" })
                to """{"DisconnectionEvent":{"eventId":"x"}}""",
            StartConversationRequestEventStream.PlaybackCompletionEvent(PlaybackCompletionEvent { eventId = "p"; clientTimestampMillis = 9 })
                to """{"PlaybackCompletionEvent":{"clientTimestampMillis":9,"eventId":"p"}}""",
            StartConversationRequestEventStream.TextInputEvent(TextInputEvent { text = "hi"; eventId = "t"; clientTimestampMillis = -1 })
                to """{"TextInputEvent":{"text":"hi","eventId":"t","clientTimestampMillis":-1}}""",
            StartConversationRequestEventStream.ConfigurationEvent(configuration)
                to """{"ConfigurationEvent":{"clientTimestampMillis":1,"disablePlayback":true,"eventId":"c","requestAttributes":{"channel":"web"},""" +
                """"responseContentType":"text/plain; charset=utf-8","sessionState":$SESSION_STATE_JSON,""" +
                """"welcomeMessages":[{"content":"Hi","contentType":"PlainText"},{"content":"Bye"}]}}""",
            StartConversationRequestEventStream.ConfigurationEvent(ConfigurationEvent { sessionState = SessionState { } })
                to """{"ConfigurationEvent":{"sessionState":{}}}""",
        )
        // Strings are compared whole, so any change in key order, spacing or omitted members fails
        // the test.
        for ((event, json) in expected) assertEquals(json, serializeStartConversationRequestEventStreamPayload(event).decodeToString())
    }

    @Test
    fun decodesEachServerEvent() {
        // Each exception name is also a server event, and the unknown "extra" key, which holds an
        // array and an object, must be skipped without failing.
        for (name in EXCEPTION_NAMES) {
            val event = decode("""{"$name":{"extra":[1,{}],"message":"no $name"}}""")
            // getValue is called by reflection to reach the exception that each event variant
            // wraps, whose class shares the variant's simple name.
            val value = event.javaClass.getMethod("getValue").invoke(event) as LexRuntimeV2Exception
            assertEquals(listOf(name, name, "no $name"), listOf(event::class.simpleName, value::class.simpleName, value.message))
        }

        // Keys are payloads and values are the expected events; AudioResponseEvent reads the
        // base64 string AQID back as bytes 1, 2, 3.
        val events = mapOf(
            """{"AudioResponseEvent":{"audioChunk":"AQID","contentType":"audio/mpeg","eventId":"a"}}""" to
                StartConversationResponseEventStream.AudioResponseEvent(AudioResponseEvent { audioChunk = byteArrayOf(1, 2, 3); contentType = "audio/mpeg"; eventId = "a" }),
            """{"HeartbeatEvent":{"eventId":"h"}}""" to StartConversationResponseEventStream.HeartbeatEvent(HeartbeatEvent { eventId = "h" }),
            """{"PlaybackInterruptionEvent":{"eventId":"p","eventReason":"DTMF_START_DETECTED"}}""" to
                StartConversationResponseEventStream.PlaybackInterruptionEvent(PlaybackInterruptionEvent { eventId = "p"; eventReason = "DTMF_START_DETECTED" }),
            """{"TextResponseEvent":{"eventId":"t","messages":[{"content":"Where to?","contentType":"PlainText"},null,{"content":"Bye"}]}}""" to
                StartConversationResponseEventStream.TextResponseEvent(TextResponseEvent { eventId = "t"; messages = listOf(Message { content = "Where to?"; contentType = "PlainText" }, Message { content = "Bye" }) }),
            """{"TranscriptEvent":{"eventId":"e1","transcript":"book a hotel"}}""" to
                StartConversationResponseEventStream.TranscriptEvent(TranscriptEvent { eventId = "e1"; transcript = "book a hotel" }),
            """{"IntentResultEvent":{"eventId":"i","sessionId":"s","interpretations":[{"intent":{"name":"BookHotel","slots":""" +
                """{"city":{"value":{"originalValue":"paris","interpretedValue":"Paris","resolvedValues":["Paris","Paris, TX"]}},"nights":null},""" +
                """"state":"Fulfilled","confirmationState":"Confirmed"},"nluConfidence":{"score":0.92},"sentimentResponse":{"sentiment":"POSITIVE"}},""" +
                """{"intent":{"name":"Other","state":"Waiting","confirmationState":"Maybe"},"nluConfidence":{"score":0.1}}]}}""" to
                StartConversationResponseEventStream.IntentResultEvent(IntentResultEvent {
                    eventId = "i"
                    sessionId = "s"
                    interpretations = listOf(
                        Interpretation {
                            intent {
                                name = "BookHotel"
                                // The "nights" slot was null in the payload and is absent from
                                // this map, so null map values are dropped rather than kept.
                                slots = mapOf("city" to Slot { value = Value { originalValue = "paris"; interpretedValue = "Paris"; resolvedValues = listOf("Paris", "Paris, TX") } })
                                state = IntentState.Fulfilled
                                confirmationState = ConfirmationState.Confirmed
                            }
                            nluConfidence { score = 0.92 }
                            sentimentResponse { sentiment = "POSITIVE" }
                        },
                        Interpretation {
                            // "Waiting" is a known IntentState, while "Maybe" matches no
                            // ConfirmationState and is kept as SdkUnknown("Maybe").
                            intent { name = "Other"; state = IntentState.Waiting; confirmationState = ConfirmationState.SdkUnknown("Maybe") }
                            // This interpretation had no sentimentResponse key, so that member
                            // stays unset.
                            nluConfidence { score = 0.1 }
                        },
                    )
                }),
        )
        // Equality is structural, so the decoded event must match every nested member, including
        // byte contents.
        for ((json, expected) in events) assertEquals(expected, decode(json))

        // An unrecognised top-level key decodes to the SdkUnknown singleton rather than failing.
        assertSame(StartConversationResponseEventStream.SdkUnknown, decode("""{"NewEvent":{"eventId":"n"}}"""))
        // An object with no event key at all is rejected with DeserializationException.
        assertFailsWith<DeserializationException> { decode("{}") }
    }

    @Test
    fun writesAndReadsDocumentsOnTheirOwn() {
        val serializer = JsonSerializer()
        serializeValueDocument(serializer, Value { originalValue = "two"; resolvedValues = emptyList() })
        // The null interpretedValue is left out, while the empty list is still written as [], and
        // originalValue comes first.
        assertEquals("""{"originalValue":"two","resolvedValues":[]}""", serializer.toByteArray().decodeToString())

        val read = deserializeValueDocument(JsonDeserializer("""{"resolvedValues":["2",null,"II"],"interpretedValue":"2"}""".encodeToByteArray()))
        // The null element is dropped, and the keys still land in the right members even though
        // they arrive out of order.
        assertEquals(Value { interpretedValue = "2"; resolvedValues = listOf("2", "II") }, read)
        // An empty object builds an Interpretation with nothing set, equal to one built from an
        // empty block.
        assertEquals(Interpretation { }, deserializeInterpretationDocument(JsonDeserializer("{}".encodeToByteArray())))
    }
}
