/*
 * Writes a TextInputEvent as a JSON object with up to three keys: text, eventId and
 * clientTimestampMillis.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.TextInputEvent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTextInputEventDocument(serializer: Serializer, input: TextInputEvent) {
    val CLIENTTIMESTAMPMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("clientTimestampMillis"))
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("text"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTIMESTAMPMILLIS_DESCRIPTOR)
        field(EVENTID_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null text or eventId leaves that key out entirely, and keys are written in this call
        // order, not in the descriptor order.
        input.text?.let {field(TEXT_DESCRIPTOR, it)}
        input.eventId?.let {field(EVENTID_DESCRIPTOR, it)}
        // A timestamp of 0 counts as unset and is omitted, so an event with clientTimestampMillis
        // 0 and text "hi" serializes with only the text key.
        if (input.clientTimestampMillis != 0L) field(CLIENTTIMESTAMPMILLIS_DESCRIPTOR, input.clientTimestampMillis)
    }
}
