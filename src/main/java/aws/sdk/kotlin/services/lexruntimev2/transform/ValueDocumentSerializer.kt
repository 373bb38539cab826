/*
 * Writes a Value as a structured object, using the same field names that deserializeValueDocument
 * reads back. Null properties are left out entirely rather than written as null.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.Value
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeValueDocument(serializer: Serializer, input: Value) {
    val INTERPRETEDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("interpretedValue"))
    val ORIGINALVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("originalValue"))
    val RESOLVEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resolvedValues"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERPRETEDVALUE_DESCRIPTOR)
        field(ORIGINALVALUE_DESCRIPTOR)
        field(RESOLVEDVALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in a different order than OBJ_DESCRIPTOR declares them. The reader
        // matches each field by its key, so this order does not affect decoding.
        input.originalValue?.let { field(ORIGINALVALUE_DESCRIPTOR, it) }
        input.interpretedValue?.let { field(INTERPRETEDVALUE_DESCRIPTOR, it) }
        // A non-null but empty list still writes resolvedValues as an empty list, while a null
        // list omits the field.
        input.resolvedValues?.let { resolvedValues ->
            listField(RESOLVEDVALUES_DESCRIPTOR) {
                for (resolvedValue in resolvedValues) {
                    serializeString(resolvedValue)
                }
            }
        }
    }
}
