/*
 * Writes a SessionState as one JSON object through a Serializer. Each call builds the field
 * descriptors, which give the JSON key names, then writes a struct in which every non-null
 * property becomes one key. The nested dialog action, intent, runtime hints and each active
 * context are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.SessionState
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeSessionStateDocument(input : SessionState) {
    val ACTIVECONTEXTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName( "activeContexts"))
    val DIALOGACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName( "dialogAction"))
    val INTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName( "intent"))
    val ORIGINATINGREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName( "originatingRequestId"))
    val RUNTIMEHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName( "runtimeHints"))
    val SESSIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName( "sessionAttributes"))
    // The object descriptor lists the six fields that this struct may contain; the order they are
    // written in is set by the block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVECONTEXTS_DESCRIPTOR)
        field(DIALOGACTION_DESCRIPTOR)
        field(INTENT_DESCRIPTOR)
        field(ORIGINATINGREQUESTID_DESCRIPTOR)
        field(RUNTIMEHINTS_DESCRIPTOR)
        field(SESSIONATTRIBUTES_DESCRIPTOR)
    }

    // A null property is skipped entirely, so its key is left out of the JSON instead of being
    // written as null.
    this.serializeStruct(OBJ_DESCRIPTOR) {
        input.dialogAction?.let { field(DIALOGACTION_DESCRIPTOR, it, Serializer::serializeDialogActionDocument) }
        input.intent?.let { field(INTENT_DESCRIPTOR, it, ::serializeIntentDocument) }
        // A non-null but empty list still produces an empty array under activeContexts.
        if (input.activeContexts != null) {
            listField(ACTIVECONTEXTS_DESCRIPTOR) {
                input.activeContexts.forEach {
                    // Each element is wrapped so that the list serializer can write it as a nested
                    // object.
                    serializeSdkSerializable(it.asSdkSerializable(Serializer::serializeActiveContextDocument))
                }
            }
        }
        if (input.sessionAttributes != null) {
            // Each map entry becomes one key/value pair inside the sessionAttributes object; an
            // empty map yields an empty object.
            mapField(SESSIONATTRIBUTES_DESCRIPTOR) {
                input.sessionAttributes.forEach {
                    entry(it.key, it.value)
                }
            }
        }
        input.originatingRequestId?.let { field(ORIGINATINGREQUESTID_DESCRIPTOR, it) }
        input.runtimeHints?.let { field(RUNTIMEHINTS_DESCRIPTOR, it, Serializer::serializeRuntimeHintsDocument) }
    }
}
