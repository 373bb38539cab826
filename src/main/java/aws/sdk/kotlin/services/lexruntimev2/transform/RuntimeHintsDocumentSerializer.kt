/*
 * Writes RuntimeHints as an object whose slotHints map becomes an object of string arrays, for
 * example {"slotHints":{"city":["Paris","Rome"]}}; a null map gives {}.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.RuntimeHints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeRuntimeHintsDocument(input: RuntimeHints) {
    val SLOTHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("slotHints"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SLOTHINTS_DESCRIPTOR)
    }
    this.serializeStruct(OBJ_DESCRIPTOR) {
        input.slotHints?.let {
            mapField(SLOTHINTS_DESCRIPTOR) {
                // listEntry opens an array under each slot name, and each hint keeps its position
                // from the list.
                for ((key, value) in it) listEntry(key) { for (hint in value) serializeString(hint) }
            }
        }
    }
}
