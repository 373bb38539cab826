/*
 * Reads one JSON object carrying a lexruntimev2 conversation event-stream message and turns it
 * into the matching StartConversationResponseEventStream variant. Fourteen struct descriptors, one
 * per recognised key, are registered in one object descriptor. The struct loop asks the
 * deserializer which key comes next, hands the nested object to that member's own document
 * deserializer, and wraps the result. Keys with no descriptor are skipped and mark the result as
 * SdkUnknown. The payload deserializer in this package calls this function with a JsonDeserializer
 * built over the raw message bytes.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.StartConversationResponseEventStream
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeStartConversationResponseEventStreamDocument(deserializer: Deserializer): StartConversationResponseEventStream {
    // Holds the variant built from the most recently processed key. It stays null if the object
    // has no keys, and the final return turns that into an exception.
    var value: StartConversationResponseEventStream? = null
    // Each descriptor names the JSON key of one union member. All are SerialKind.Struct because
    // each member's value is a nested object decoded by its own function.
    val ACCESSDENIEDEXCEPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AccessDeniedException"))
    val AUDIORESPONSEEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AudioResponseEvent"))
    val BADGATEWAYEXCEPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BadGatewayException"))
    val CONFLICTEXCEPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConflictException"))
    val DEPENDENCYFAILEDEXCEPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DependencyFailedException"))
    val HEARTBEATEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HeartbeatEvent"))
    val INTENTRESULTEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IntentResultEvent"))
    val INTERNALSERVEREXCEPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InternalServerException"))
    val PLAYBACKINTERRUPTIONEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PlaybackInterruptionEvent"))
    val RESOURCENOTFOUNDEXCEPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceNotFoundException"))
    val TEXTRESPONSEEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TextResponseEvent"))
    val THROTTLINGEXCEPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ThrottlingException"))
    val TRANSCRIPTEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TranscriptEvent"))
    val VALIDATIONEXCEPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ValidationException"))
    // Registering the fields gives each descriptor the index that findNextFieldIndex reports for
    // its key, so the when branches below match on indices rather than on key strings.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSDENIEDEXCEPTION_DESCRIPTOR)
        field(AUDIORESPONSEEVENT_DESCRIPTOR)
        field(BADGATEWAYEXCEPTION_DESCRIPTOR)
        field(CONFLICTEXCEPTION_DESCRIPTOR)
        field(DEPENDENCYFAILEDEXCEPTION_DESCRIPTOR)
        field(HEARTBEATEVENT_DESCRIPTOR)
        field(INTENTRESULTEVENT_DESCRIPTOR)
        field(INTERNALSERVEREXCEPTION_DESCRIPTOR)
        field(PLAYBACKINTERRUPTIONEVENT_DESCRIPTOR)
        field(RESOURCENOTFOUNDEXCEPTION_DESCRIPTOR)
        field(TEXTRESPONSEEVENT_DESCRIPTOR)
        field(THROTTLINGEXCEPTION_DESCRIPTOR)
        field(TRANSCRIPTEVENT_DESCRIPTOR)
        field(VALIDATIONEXCEPTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until the object ends and does not stop after the first member, so with
        // several keys the last one processed decides the result. For example,
        // {"HeartbeatEvent":{},"TextResponseEvent":{}} yields TextResponseEvent.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCESSDENIEDEXCEPTION_DESCRIPTOR.index -> {
                    // Each member branch passes the same deserializer on, so the member's function
                    // consumes the nested object at the current position before the loop asks for
                    // the next key.
                    value = StartConversationResponseEventStream.AccessDeniedException(deserializeAccessDeniedExceptionDocument(deserializer))
                }

                AUDIORESPONSEEVENT_DESCRIPTOR.index -> {
                    value = StartConversationResponseEventStream.AudioResponseEvent(deserializeAudioResponseEventDocument(deserializer))
                }

                BADGATEWAYEXCEPTION_DESCRIPTOR.index -> {
                    value = StartConversationResponseEventStream.BadGatewayException(deserializeBadGatewayExceptionDocument(deserializer))
                }

                CONFLICTEXCEPTION_DESCRIPTOR.index -> {
                    value = StartConversationResponseEventStream.ConflictException(deserializeConflictExceptionDocument(deserializer))
                }

                DEPENDENCYFAILEDEXCEPTION_DESCRIPTOR.index -> {
                    value = StartConversationResponseEventStream.DependencyFailedException(deserializeDependencyFailedExceptionDocument(deserializer))
                }

                HEARTBEATEVENT_DESCRIPTOR.index -> {
                    value = StartConversationResponseEventStream.HeartbeatEvent(deserializeHeartbeatEventDocument(deserializer))
                }

                INTENTRESULTEVENT_DESCRIPTOR.index -> {
                    value = StartConversationResponseEventStream.IntentResultEvent(deserializeIntentResultEventDocument(deserializer))
                }

                INTERNALSERVEREXCEPTION_DESCRIPTOR.index -> {
                    value = StartConversationResponseEventStream.InternalServerException(deserializeInternalServerExceptionDocument(deserializer))
                }

                PLAYBACKINTERRUPTIONEVENT_DESCRIPTOR.index -> {
                    value = StartConversationResponseEventStream.PlaybackInterruptionEvent(deserializePlaybackInterruptionEventDocument(deserializer))
                }

                RESOURCENOTFOUNDEXCEPTION_DESCRIPTOR.index -> {
                    value = StartConversationResponseEventStream.ResourceNotFoundException(deserializeResourceNotFoundExceptionDocument(deserializer))
                }

                TEXTRESPONSEEVENT_DESCRIPTOR.index -> {
                    value = StartConversationResponseEventStream.TextResponseEvent(deserializeTextResponseEventDocument(deserializer))
                }

                THROTTLINGEXCEPTION_DESCRIPTOR.index -> {
                    value = StartConversationResponseEventStream.ThrottlingException(deserializeThrottlingExceptionDocument(deserializer))
                }

                TRANSCRIPTEVENT_DESCRIPTOR.index -> {
                    value = StartConversationResponseEventStream.TranscriptEvent(deserializeTranscriptEventDocument(deserializer))
                }

                VALIDATIONEXCEPTION_DESCRIPTOR.index -> {
                    value = StartConversationResponseEventStream.ValidationException(deserializeValidationExceptionDocument(deserializer))
                }

                // A null index means no keys remain in this object.
                null -> {
                    break@loop
                }

                else -> {
                    // An unrecognised key replaces any earlier variant with SdkUnknown, and
                    // skipValue consumes its value so the next findNextFieldIndex starts at the
                    // following key. For example, {"TranscriptEvent":{},"NewEvent":{}} ends as
                    // SdkUnknown.
                    value = StartConversationResponseEventStream.SdkUnknown
                    skipValue()
                }
            }
        }
    }

    // An empty object such as {} leaves value null, so it is reported as a
    // DeserializationException instead of being returned.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: StartConversationResponseEventStream")
}
