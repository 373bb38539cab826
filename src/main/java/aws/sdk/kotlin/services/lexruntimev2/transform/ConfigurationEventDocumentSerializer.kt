/*
 * Writes a ConfigurationEvent as one JSON object, sending only the members that carry a value.
 * Scalars are written directly and the request attributes entry by entry. The session state goes
 * through serializeSessionStateDocument and each welcome message through serializeMessageDocument,
 * so the nested shapes reuse their own writers. A zero timestamp, a false disablePlayback and any
 * null member are all left out.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.ConfigurationEvent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeConfigurationEventDocument(serializer: Serializer, input: ConfigurationEvent) {
    val CLIENTTIMESTAMPMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("clientTimestampMillis"))
    val DISABLEPLAYBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("disablePlayback"))
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
    val REQUESTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestAttributes"))
    val RESPONSECONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("responseContentType"))
    val SESSIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sessionState"))
    val WELCOMEMESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("welcomeMessages"))
    // The descriptor lists all seven fields; the calls below write only those that pass their
    // checks, in this same order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTIMESTAMPMILLIS_DESCRIPTOR)
        field(DISABLEPLAYBACK_DESCRIPTOR)
        field(EVENTID_DESCRIPTOR)
        field(REQUESTATTRIBUTES_DESCRIPTOR)
        field(RESPONSECONTENTTYPE_DESCRIPTOR)
        field(SESSIONSTATE_DESCRIPTOR)
        field(WELCOMEMESSAGES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.clientTimestampMillis != 0L) field(CLIENTTIMESTAMPMILLIS_DESCRIPTOR, input.clientTimestampMillis)
        // Only true is written; false cannot be told apart from unset and never appears in the
        // document.
        if (input.disablePlayback) field(DISABLEPLAYBACK_DESCRIPTOR, input.disablePlayback)
        input.eventId?.let { field(EVENTID_DESCRIPTOR, it) }
        input.requestAttributes?.let {
            mapField(REQUESTATTRIBUTES_DESCRIPTOR) {
                // Entries are written in the map's own iteration order.
                for ((key, value) in it) entry(key, value)
            }
        }
        input.responseContentType?.let { field(RESPONSECONTENTTYPE_DESCRIPTOR, it) }
        // The nested struct is delegated by passing the extension function reference, which writes
        // the session state as an object inside this one.
        input.sessionState?.let { field(SESSIONSTATE_DESCRIPTOR, it, Serializer::serializeSessionStateDocument) }
        input.welcomeMessages?.let {
            listField(WELCOMEMESSAGES_DESCRIPTOR) {
                // Each message is wrapped with asSdkSerializable around serializeMessageDocument
                // and written as one array element, keeping list order. An empty list still writes
                // an empty array, while a null list writes nothing.
                for (el in it) serializeSdkSerializable(asSdkSerializable(el, ::serializeMessageDocument))
            }
        }
    }
}
