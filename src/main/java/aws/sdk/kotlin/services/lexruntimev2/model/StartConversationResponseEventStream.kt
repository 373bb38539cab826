/*
 * Defines the closed set of items the conversation stream can yield. There are thirteen data-class
 * variants, each wrapping the model of the same name, with both events and error types among them,
 * plus the payload-free SdkUnknown. Matching with when covers every case, and data-class equality
 * delegates to the wrapped value's equals.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public sealed class StartConversationResponseEventStream {
    /**
     * The fully qualified name avoids the nested variant shadowing the model class of the same
     * simple name.
     */
    public data class AccessDeniedException(val value: aws.sdk.kotlin.services.lexruntimev2.model.AccessDeniedException) : StartConversationResponseEventStream()
    public data class AudioResponseEvent(val value: aws.sdk.kotlin.services.lexruntimev2.model.AudioResponseEvent) : StartConversationResponseEventStream()
    public data class BadGatewayException(val value: aws.sdk.kotlin.services.lexruntimev2.model.BadGatewayException) : StartConversationResponseEventStream()
    public data class ConflictException(val value: aws.sdk.kotlin.services.lexruntimev2.model.ConflictException) : StartConversationResponseEventStream()
    public data class DependencyFailedException(val value: aws.sdk.kotlin.services.lexruntimev2.model.DependencyFailedException) : StartConversationResponseEventStream()
    public data class HeartbeatEvent(val value: aws.sdk.kotlin.services.lexruntimev2.model.HeartbeatEvent) : StartConversationResponseEventStream()
    public data class IntentResultEvent(val value: aws.sdk.kotlin.services.lexruntimev2.model.IntentResultEvent) : StartConversationResponseEventStream()
    /**
     * Error types appear as ordinary variants here, so a consumer receives them as values in the
     * stream and must handle them in its when branches.
     */
    public data class InternalServerException(val value: aws.sdk.kotlin.services.lexruntimev2.model.InternalServerException) : StartConversationResponseEventStream()
    public data class PlaybackInterruptionEvent(val value: aws.sdk.kotlin.services.lexruntimev2.model.PlaybackInterruptionEvent) : StartConversationResponseEventStream()
    public data class ResourceNotFoundException(val value: aws.sdk.kotlin.services.lexruntimev2.model.ResourceNotFoundException) : StartConversationResponseEventStream()
    public data class TextResponseEvent(val value: aws.sdk.kotlin.services.lexruntimev2.model.TextResponseEvent) : StartConversationResponseEventStream()
    public data class ThrottlingException(val value: aws.sdk.kotlin.services.lexruntimev2.model.ThrottlingException) : StartConversationResponseEventStream()
    public data class TranscriptEvent(val value: aws.sdk.kotlin.services.lexruntimev2.model.TranscriptEvent) : StartConversationResponseEventStream()
    public data class ValidationException(val value: aws.sdk.kotlin.services.lexruntimev2.model.ValidationException) : StartConversationResponseEventStream()
    /**
     * Unlike the other variants, this object carries no payload, so nothing about the unrecognised
     * item is kept, and every occurrence is the same instance.
     */
    public object SdkUnknown : StartConversationResponseEventStream()
}
