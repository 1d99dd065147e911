package billing

/**
 * The local limits of one action of [BillingClient2]: how many times a new user may take it, and
 * how many more a reward grants. Remote values, when positive, win over these.
 */
class Product(val initialAmount: Int = 3, val rewardAmount: Int = 3)
