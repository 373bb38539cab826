/*
 * Writes the JSON body of a PutSession request from just requestAttributes and sessionState,
 * leaving out any member that is null, so a request with neither gives {}. PutSessionTest shows
 * the ids and the response content type going to the URL path and a header instead.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.PutSessionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutSessionOperationBody(context: ExecutionContext, input: PutSessionRequest): ByteArray {
    val serializer = JsonSerializer()
    val REQUESTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestAttributes"))
    val SESSIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sessionState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REQUESTATTRIBUTES_DESCRIPTOR)
        field(SESSIONSTATE_DESCRIPTOR)
    }
    // Members are written in call order, so requestAttributes comes before sessionState in the
    // output, which is the order PutSessionTest compares against.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.requestAttributes?.let {
            mapField(REQUESTATTRIBUTES_DESCRIPTOR) {
                for ((key, value) in it) entry(key, value)
            }
        }
        // The nested object is written by serializeSessionStateDocument into this same serializer.
        input.sessionState?.let { field(SESSIONSTATE_DESCRIPTOR, it, Serializer::serializeSessionStateDocument) }
    }
    return serializer.toByteArray()
}
