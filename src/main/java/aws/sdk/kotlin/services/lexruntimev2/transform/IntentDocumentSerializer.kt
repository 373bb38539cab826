/*
 * Writes an Intent as a JSON object through a generic Serializer. Field descriptors are rebuilt on
 * every call and registered on one object descriptor. The struct body then writes each property
 * only when it is non-null, so an absent property produces no key. Slot values are nested objects
 * handed to serializeSlotDocument.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.Intent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIntentDocument(serializer: Serializer, input: Intent) {
    val CONFIRMATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("confirmationState"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SLOTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("slots"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIRMATIONSTATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SLOTS_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let{field(NAME_DESCRIPTOR, it)}
        input.slots?.let {
            mapField(SLOTS_DESCRIPTOR) {
                for ((key, value) in it) {
                    // Each entry keeps its map key, and asSdkSerializable pairs the value with the
                    // slot serializer, which writes it when the entry is emitted.
                    entry(key, asSdkSerializable(value, ::serializeSlotDocument))
                }
            }
        }
        // Enum-typed properties are written as the string from their value property.
        input.state?.let{field(STATE_DESCRIPTOR, it.value)}
        input.confirmationState?.let{field(CONFIRMATIONSTATE_DESCRIPTOR, it.value)}
    }
}
