/*
 * Turns an AudioInputEvent into a JSON object with the audio bytes, client timestamp, content type
 * and event id. Any member that is null, or a timestamp that is zero, is left out.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.AudioInputEvent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import java.util.Base64

fun serializeAudioInputEventDocument(serializer: Serializer, input: AudioInputEvent) {
    val AUDIOCHUNK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("audioChunk"))
    val CLIENTTIMESTAMPMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("clientTimestampMillis"))
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIOCHUNK_DESCRIPTOR)
        field(CLIENTTIMESTAMPMILLIS_DESCRIPTOR)
        field(CONTENTTYPE_DESCRIPTOR)
        field(EVENTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The bytes go out as a Base64 string using the standard alphabet and padding; for
        // example, the bytes 0x01 0x02 become "AQI=".
        input.audioChunk?.let { field(AUDIOCHUNK_DESCRIPTOR, Base64.getEncoder().encodeToString(it)) }
        // A value of 0 counts as unset and is left out; any other value, negative ones included,
        // is written as a long.
        if (input.clientTimestampMillis != 0L) field(CLIENTTIMESTAMPMILLIS_DESCRIPTOR, input.clientTimestampMillis)
        input.contentType?.let { field(CONTENTTYPE_DESCRIPTOR, it) }
        input.eventId?.let { field(EVENTID_DESCRIPTOR, it) }
    }
}
