/*
 * Reads a TextResponseEvent object made of the eventId string and a messages array, reading each
 * element with deserializeMessageDocument.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.TextResponseEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTextResponseEventDocument(deserializer: Deserializer): TextResponseEvent {
    val builder = TextResponseEvent.Builder()
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
    val MESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("messages"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTID_DESCRIPTOR)
        field(MESSAGES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                // buildList collects the array, so an empty array sets an empty list while a
                // missing key leaves messages unset on the builder.
                MESSAGES_DESCRIPTOR.index -> builder.messages = buildList {
                    deserializer.deserializeList(MESSAGES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped, so StreamEventTest decodes
                            // [{"content":"Where to?",...},null,{"content":"Bye"}] into two
                            // messages.
                            if (nextHasValue()) add(deserializeMessageDocument(deserializer)) else deserializeNull()
                        }
                    }
                }
                // Any keys besides eventId and messages are skipped rather than failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
