/*
 * Reads a PlaybackInterruptionEvent from a JSON object with the event id and the event reason,
 * skipping every other member.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.PlaybackInterruptionEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePlaybackInterruptionEventDocument(deserializer: Deserializer): PlaybackInterruptionEvent {
    val builder = PlaybackInterruptionEvent.Builder()
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
    val EVENTREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTID_DESCRIPTOR)
        field(EVENTREASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex signals the end of the object with null. Each known
        // member is read as a string, and a repeated member keeps its last value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                // The reason stays a raw string, unlike Intent's states, which go through an
                // enum's fromValue.
                EVENTREASON_DESCRIPTOR.index -> builder.eventReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members absent from the document stay at the Builder's defaults.
    return builder.build()
}
