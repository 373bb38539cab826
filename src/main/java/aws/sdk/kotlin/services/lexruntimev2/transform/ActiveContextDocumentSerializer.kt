/*
 * Writes an ActiveContext as a JSON object with a contextAttributes map and a name, leaving out
 * whichever of the two is null. Because it is an extension on Serializer, the struct is written on
 * the receiver.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.ActiveContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeActiveContextDocument(input: ActiveContext) {
    val CONTEXTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("contextAttributes"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // The object descriptor registers both fields; the descriptors are rebuilt on each call rather
    // than shared.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTEXTATTRIBUTES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    this.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map is omitted, but an empty map still writes the contextAttributes member with
        // no entries.
        input.contextAttributes?.let {
            mapField(CONTEXTATTRIBUTES_DESCRIPTOR) {
                for ((key, value) in it) entry(key, value)
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
}
