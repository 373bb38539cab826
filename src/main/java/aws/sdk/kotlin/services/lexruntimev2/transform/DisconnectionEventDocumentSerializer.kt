/*
 * Writes a DisconnectionEvent as a JSON object holding at most the client timestamp and the event
 * id.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.DisconnectionEvent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDisconnectionEventDocument(serializer: Serializer, input: DisconnectionEvent) {
    val CLIENTTIMESTAMPMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("clientTimestampMillis"))
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTIMESTAMPMILLIS_DESCRIPTOR)
        field(EVENTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A timestamp of 0 is treated as unset and omitted. For example, 1 is written, while 0
        // yields an object holding at most eventId.
        if (input.clientTimestampMillis != 0L) field(CLIENTTIMESTAMPMILLIS_DESCRIPTOR, input.clientTimestampMillis)
        // A null event id is omitted too, so with both unset the result is an empty object.
        input.eventId?.let { field(EVENTID_DESCRIPTOR, it) }
    }
}
