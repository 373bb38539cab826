/*
 * Turns one StartConversationRequestEventStream value into a JSON-style object keyed by the name
 * of its variant. Six field descriptors are built on every call and registered in an object
 * descriptor. serializeStruct then writes only the member that matches the input's runtime
 * subtype, and it hands that variant's payload to its own per-event document serializer. The
 * caller owns the serializer and reads the output afterwards.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.StartConversationRequestEventStream
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeStartConversationRequestEventStreamDocument(serializer: Serializer, input: StartConversationRequestEventStream) {
    // Each descriptor pairs the struct kind with the exact key the variant's body is written
    // under. Renaming a key here changes the wire format.
    val AUDIOINPUTEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AudioInputEvent"))
    val CONFIGURATIONEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConfigurationEvent"))
    val DTMFINPUTEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DTMFInputEvent"))
    val DISCONNECTIONEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DisconnectionEvent"))
    val PLAYBACKCOMPLETIONEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PlaybackCompletionEvent"))
    val TEXTINPUTEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TextInputEvent"))

    // The object descriptor lists all six possible members, although each branch below writes only
    // one of them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIOINPUTEVENT_DESCRIPTOR)
        field(CONFIGURATIONEVENT_DESCRIPTOR)
        field(DTMFINPUTEVENT_DESCRIPTOR)
        field(DISCONNECTIONEVENT_DESCRIPTOR)
        field(PLAYBACKCOMPLETIONEVENT_DESCRIPTOR)
        field(TEXTINPUTEVENT_DESCRIPTOR)
    }
    // The `is` checks pick the branch by runtime subtype. With a JSON serializer, a TextInputEvent
    // input comes out as {"TextInputEvent": {...}}, and its body is produced by
    // serializeTextInputEventDocument.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when (input) {
            is StartConversationRequestEventStream.AudioInputEvent -> {
                field(AUDIOINPUTEVENT_DESCRIPTOR, input.value, ::serializeAudioInputEventDocument)
            }
            is StartConversationRequestEventStream.ConfigurationEvent -> {
                field(CONFIGURATIONEVENT_DESCRIPTOR, input.value, ::serializeConfigurationEventDocument)
            }
            is StartConversationRequestEventStream.DisconnectionEvent -> {
                field(DISCONNECTIONEVENT_DESCRIPTOR, input.value, ::serializeDisconnectionEventDocument)
            }
            is StartConversationRequestEventStream.DtmfInputEvent -> {
                field(DTMFINPUTEVENT_DESCRIPTOR, input.value, ::serializeDtmfInputEventDocument)
            }
            is StartConversationRequestEventStream.PlaybackCompletionEvent -> {
                field(PLAYBACKCOMPLETIONEVENT_DESCRIPTOR, input.value, ::serializePlaybackCompletionEventDocument)
            }
            is StartConversationRequestEventStream.TextInputEvent -> {
                field(TEXTINPUTEVENT_DESCRIPTOR, input.value, ::serializeTextInputEventDocument)
            }
        }
    }
}
