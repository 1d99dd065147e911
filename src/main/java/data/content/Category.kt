/*
 * Fixed set of content categories, each pairing a numeric id with a display label, and a lookup
 * from a label back to its category.
 */
package data.content

enum class Category(val id: Int, val label: String) {
    FANTASY(0, "Fantasy"), WEAPONS(1, "Weapons"), TRANSPORT(2, "Transport"), HORROR(
        3, "Horror"
    ),
    FURNITURE(4, "Furniture"), ANIMALS(5, "Animals"), SHADER(6, "Shader"), BLOCKS(
        7, "Blocks"
    ),
    OTHER(8, "Other");

    companion object {
        /**
         * The match on label is exact and case-sensitive; a null or unknown label returns null.
         */
        fun fromLabel(label: String?): Category? = values().firstOrNull { category ->
            category.label == label
        }
    }
}
