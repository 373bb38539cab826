/*
 * Writes a DialogAction as a JSON object with the slot to elicit and the action type, each omitted
 * when null, on the receiver Serializer.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.DialogAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeDialogActionDocument(input: DialogAction) {
    val SLOTTOELICIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("slotToElicit"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SLOTTOELICIT_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    this.serializeStruct(OBJ_DESCRIPTOR) {
        input.slotToElicit?.let { field(SLOTTOELICIT_DESCRIPTOR, it) }
        // A null type leaves the member out rather than writing a JSON null; with both members
        // unset the object is empty.
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
    }
}
