/*
 * Models an intent's state as a sealed class that pairs each known wire string with a singleton
 * object. Strings that match no known state are kept in SdkUnknown rather than rejected, so the
 * original text still comes back from value and toString. The companion converts strings into
 * states and lists the known ones.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

sealed class IntentState {
    abstract val value: String

    object Failed : IntentState() {
        override val value: String = "Failed"

        override fun toString(): String = value
    }

    object Fulfilled : IntentState() {
        override val value: String = "Fulfilled"

        override fun toString(): String = value
    }

    object FulfillmentInProgress : IntentState() {
        override val value: String = "FulfillmentInProgress"

        override fun toString(): String = value
    }

    object InProgress : IntentState() {
        override val value: String = "InProgress"

        override fun toString(): String = value
    }

    object ReadyForFulfillment : IntentState() {
        override val value: String = "ReadyForFulfillment"

        override fun toString(): String = value
    }

    object Waiting : IntentState() {
        override val value: String = "Waiting"

        override fun toString(): String = value
    }

    /**
     * Being a data class, two SdkUnknown instances with the same value are equal.
     */
    data class SdkUnknown(override val value: String) : IntentState() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "waiting" is not matched and yields
         * SdkUnknown("waiting"), whose value stays "waiting".
         */
        fun fromValue(str: String): IntentState = when (str) {
            "Waiting" -> Waiting
            "FulfillmentInProgress" -> FulfillmentInProgress
            "ReadyForFulfillment" -> ReadyForFulfillment
            "Fulfilled" -> Fulfilled
            "InProgress" -> InProgress
            "Failed" -> Failed
            else -> SdkUnknown(str)
        }

        /**
         * Holds only the six named objects, so SdkUnknown values never appear here.
         */
        fun values(): List<IntentState> = listOf(
            Failed,
            Fulfilled,
            FulfillmentInProgress,
            InProgress,
            ReadyForFulfillment,
            Waiting,
        )
    }
}
