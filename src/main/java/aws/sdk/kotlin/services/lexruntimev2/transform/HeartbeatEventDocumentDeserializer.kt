/*
 * Reads a HeartbeatEvent from a JSON object whose only known member is the event id, skipping all
 * others.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.HeartbeatEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHeartbeatEventDocument(deserializer: Deserializer): HeartbeatEvent {
    val builder = HeartbeatEvent.Builder()
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the object's end. Unknown members are
        // skipped with skipValue, and a missing eventId stays at the Builder's default.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
