/*
 * Defines the closed set of six events a client can send into a conversation stream. Each variant
 * is a data class wrapping the model object of the same name, so a when over the variants can be
 * checked for exhaustiveness.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public sealed class StartConversationRequestEventStream {
    /**
     * The fully qualified type is required because, inside this sealed class, the simple name
     * would resolve to the nested variant itself.
     */
    public data class AudioInputEvent(val value: aws.sdk.kotlin.services.lexruntimev2.model.AudioInputEvent) : StartConversationRequestEventStream()
    public data class ConfigurationEvent(val value: aws.sdk.kotlin.services.lexruntimev2.model.ConfigurationEvent) : StartConversationRequestEventStream()
    public data class DisconnectionEvent(val value: aws.sdk.kotlin.services.lexruntimev2.model.DisconnectionEvent) : StartConversationRequestEventStream()
    public data class DtmfInputEvent(val value: aws.sdk.kotlin.services.lexruntimev2.model.DtmfInputEvent) : StartConversationRequestEventStream()
    public data class PlaybackCompletionEvent(val value: aws.sdk.kotlin.services.lexruntimev2.model.PlaybackCompletionEvent) : StartConversationRequestEventStream()
    public data class TextInputEvent(val value: aws.sdk.kotlin.services.lexruntimev2.model.TextInputEvent) : StartConversationRequestEventStream()
}
