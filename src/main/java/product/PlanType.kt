package product

/**
 * How a paywall plan is bought.
 */
enum class PlanType {
    SUBSCRIPTION,
    /**
     * A one-time purchase rather than a renewing subscription.
     */
    LIFE_TIME,
}
