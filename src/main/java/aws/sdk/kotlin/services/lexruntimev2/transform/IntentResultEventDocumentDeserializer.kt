/*
 * Reads an IntentResultEvent from a JSON object holding the event id, the session id and a list of
 * interpretations, each read by deserializeInterpretationDocument. Unknown members are skipped and
 * absent ones stay at the Builder's defaults.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.IntentResultEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIntentResultEventDocument(deserializer: Deserializer): IntentResultEvent {
    val builder = IntentResultEvent.Builder()
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
    val INTERPRETATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("interpretations"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTID_DESCRIPTOR)
        field(INTERPRETATIONS_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                // The list keeps document order; for example, [A, null, B] yields a two-element
                // list of A and B.
                INTERPRETATIONS_DESCRIPTOR.index -> builder.interpretations = buildList {
                    deserializer.deserializeList(INTERPRETATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is consumed with deserializeNull so the reader moves
                            // past it, and it is dropped rather than added.
                            if (nextHasValue()) add(deserializeInterpretationDocument(deserializer)) else deserializeNull()
                        }
                    }
                }
                // Repeated members overwrite earlier ones, and a repeated interpretations member
                // replaces the whole list.
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
