/*
 * Reads a TranscriptEvent object holding two strings, eventId and transcript, and ignores any
 * other keys.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.TranscriptEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTranscriptEventDocument(deserializer: Deserializer): TranscriptEvent {
    val builder = TranscriptEvent.Builder()
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
    val TRANSCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transcript"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTID_DESCRIPTOR)
        field(TRANSCRIPT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may come in any order because each one is matched by descriptor index; a
            // repeated key overwrites the earlier value on the builder.
            when (findNextFieldIndex()) {
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                TRANSCRIPT_DESCRIPTOR.index -> builder.transcript = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A key that never appears is never assigned, so {"eventId":"e1"} builds an event with only
    // eventId set.
    return builder.build()
}
