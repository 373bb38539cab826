/*
 * Reads an AudioResponseEvent from a JSON object field by field into a Builder, then builds it
 * once the object ends. Fields may arrive in any order, unknown ones are skipped, and any field
 * that never appears stays at the Builder's default.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.AudioResponseEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import java.util.Base64

fun deserializeAudioResponseEventDocument(deserializer: Deserializer): AudioResponseEvent {
    val builder = AudioResponseEvent.Builder()
    val AUDIOCHUNK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("audioChunk"))
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIOCHUNK_DESCRIPTOR)
        field(CONTENTTYPE_DESCRIPTOR)
        field(EVENTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which is what ends this loop
        // normally.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Decodes the Base64 text back to bytes; text that is not valid Base64 makes the
                // standard decoder throw IllegalArgumentException, which ends the whole read.
                AUDIOCHUNK_DESCRIPTOR.index -> builder.audioChunk = Base64.getDecoder().decode(deserializeString())
                CONTENTTYPE_DESCRIPTOR.index -> builder.contentType = deserializeString()
                // If a field repeats, the later value overwrites the earlier one.
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
