/*
 * Four plain product kinds as enum constants, carrying no data.
 */
package product.type

enum class ProductType {
    CONTENT,
    PREMIUM_PACK,
    ADVANCED_PACK,
    BOTH,
}
