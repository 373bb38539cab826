/*
 * Reads a Value object from a deserializer already positioned on it. Each key is matched to one of
 * three field descriptors, and the decoded value is stored on a builder that is built once the
 * object ends. Keys missing from the input leave their builder property unset, and unknown keys
 * are skipped.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.Value
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeValueDocument(deserializer: Deserializer): Value {
    val builder = Value.Builder()

    val INTERPRETEDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("interpretedValue"))
    val ORIGINALVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("originalValue"))
    val RESOLVEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resolvedValues"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERPRETEDVALUE_DESCRIPTOR)
        field(ORIGINALVALUE_DESCRIPTOR)
        field(RESOLVEDVALUES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {

                INTERPRETEDVALUE_DESCRIPTOR.index -> builder.interpretedValue = deserializeString()
                ORIGINALVALUE_DESCRIPTOR.index -> builder.originalValue = deserializeString()
                // The whole list is collected before it is assigned. Null elements are consumed
                // but dropped, so ["a", null, "b"] becomes ["a", "b"] and a list of only nulls
                // becomes empty.
                RESOLVEDVALUES_DESCRIPTOR.index -> builder.resolvedValues = buildList {
                    deserializer.deserializeList(RESOLVEDVALUES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                // findNextFieldIndex returns null once the end of the object is reached, which
                // ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
