/*
 * Reads an Intent from a JSON object, converting the confirmation state and state strings through
 * their enums' fromValue and reading each slot through deserializeSlotDocument. Members may come
 * in any order; unknown members are skipped and absent ones stay at the Builder's defaults.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.ConfirmationState
import aws.sdk.kotlin.services.lexruntimev2.model.Intent
import aws.sdk.kotlin.services.lexruntimev2.model.IntentState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIntentDocument(deserializer: Deserializer): Intent {
    val builder = Intent.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // ConfirmationState.fromValue maps the string, and how an unrecognised string is
                // handled is up to that function.
                CONFIRMATIONSTATE_DESCRIPTOR.index -> builder.confirmationState = ConfirmationState.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A fresh map is built for each slots member, so a repeated slots member replaces
                // the earlier map instead of merging with it.
                SLOTS_DESCRIPTOR.index -> builder.slots = buildMap {
                    deserializer.deserializeMap(SLOTS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key = key()
                            // A key whose value is JSON null is consumed with deserializeNull and
                            // left out, so the map never holds null values. Any other value is
                            // read as a slot from the same deserializer, and a repeated key
                            // overwrites its earlier entry.
                            if (nextHasValue()) put(key, deserializeSlotDocument(deserializer)) else deserializeNull()
                        }
                    }
                }
                // Uses the same enum conversion as the confirmation state, through
                // IntentState.fromValue.
                STATE_DESCRIPTOR.index -> builder.state = IntentState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
