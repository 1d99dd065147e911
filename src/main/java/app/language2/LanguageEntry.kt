/*
 * Describes one row of a language picker: a string resource for the name, a drawable resource for
 * the flag, the language code, and whether the row is selected. Factory.fromLanguage turns each
 * Language value into an entry that always starts unselected. withSelected then builds a copy with
 * the wanted selection state. LanguageDiffCallback tells RecyclerView's DiffUtil that two entries
 * are the same row when their codes match. It also says the row has changed when any of the four
 * fields differs, which relies on the hand-written equals of this class.
 */
package app.language2

import androidx.recyclerview.widget.DiffUtil
import locale.Language
import mini.moon.core.R

/**
 * A plain class, not a data class, so equals, hashCode and toString are written by hand below.
 * Only selected is a var; the other three fields are fixed once the entry is built. Because
 * selected takes part in equals and hashCode, an entry should not be changed while it is held in a
 * hashed set or map, or it will no longer be found under its new hash.
 */
class LanguageEntry(
    val nameRes: Int,
    val iconRes: Int,
    val code: String,
    var selected: Boolean
) {
    /**
     * Two entries are equal only when all four fields match, so the same language with a different
     * selection state counts as unequal. The diff callback depends on this to notice a selection
     * change.
     */
    override fun equals(other: Any?): Boolean {
        // Same reference means same fields, so the field checks are skipped.
        if (this === other) return true
        // The class is final by default, so this smart-cast check only accepts LanguageEntry
        // instances; anything else, including null, is unequal.
        if (other !is LanguageEntry) return false
        if (code != other.code) return false
        if (nameRes != other.nameRes) return false
        if (iconRes != other.iconRes) return false
        // Reached only when code, nameRes and iconRes all match, so the result depends on
        // selection alone.
        return selected == other.selected
    }

    override fun hashCode(): Int {
        // Mixes the same four fields as equals, so equal entries always get equal hashes. Each
        // step multiplies by 31 and adds the next field, and Int overflow wraps silently. Worked
        // example: code.hashCode() = 10, nameRes = 2, iconRes = 3 and selected = true give 10*31+2
        // = 312, then 312*31+3 = 9675, then 9675*31+1 = 299926. With selected = false the result
        // is 299925. The if-expression is the whole right operand of the last +, so it adds 1 or
        // 0.
        return ((code.hashCode() * 31 + nameRes) * 31 + iconRes) * 31 + if (selected) 1 else 0
    }

    override fun toString(): String {
        // Prints all four fields, selection state included, so logged entries show which one is
        // marked. The label text in the string is fixed and does not come from the class name.
        return "LanguageEntity(code=$code, nameRes=$nameRes, iconRes=$iconRes, isSelected=$selected)"
    }

    /**
     * Splits identity from contents. The language code says which row an item is. Full equality
     * says whether that row must be redrawn.
     */
    class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageEntry>() {
        override fun areItemsTheSame(
            oldItem: LanguageEntry,
            newItem: LanguageEntry
        ): Boolean {
            // Only the code is compared, so an entry whose selection flips is still treated as the
            // same row. DiffUtil then reports a change for it rather than a removal and an
            // insertion.
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(
            oldItem: LanguageEntry,
            newItem: LanguageEntry
        ): Boolean {
            // Delegates to equals above, so a different selected value (or resource id) for the
            // same code makes DiffUtil rebind that row.
            return oldItem == newItem
        }
    }

    /**
     * Maps each Language value to its name string and flag drawable. The when has no else branch
     * and is used as the return value, so it compiles only while it covers every Language value.
     * Adding a value to Language therefore needs a matching branch here.
     */
    object Factory {

        fun fromLanguage(language: Language): LanguageEntry {
            // The code is read once from the Language value and shared by every branch. Only the
            // two resource ids differ from case to case.
            val code = language.code
            // Every branch sets selected = false. A selected entry is made afterwards with
            // withSelected rather than here.
            return when (language) {
                Language.AFRIKAANS -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_afrikaans,
                        iconRes = R.drawable.ic_flag_afrikaans,
                        code = code,
                        selected = false
                    )
                }
                Language.ARABIC -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_arabic,
                        iconRes = R.drawable.ic_flag_arabic,
                        code = code,
                        selected = false
                    )
                }
                Language.BULGARIAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_bulgarian,
                        iconRes = R.drawable.ic_flag_bulgarian,
                        code = code,
                        selected = false
                    )
                }
                Language.CATALAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_catalan,
                        iconRes = R.drawable.ic_flag_catalan,
                        code = code,
                        selected = false
                    )
                }
                Language.CHINESE -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_chinese,
                        iconRes = R.drawable.ic_flag_chinese,
                        code = code,
                        selected = false
                    )
                }
                Language.CROATIAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_croatian,
                        iconRes = R.drawable.ic_flag_croatian,
                        code = code,
                        selected = false
                    )
                }
                Language.CZECH -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_czech,
                        iconRes = R.drawable.ic_flag_czech,
                        code = code,
                        selected = false
                    )
                }
                Language.DANISH -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_danish,
                        iconRes = R.drawable.ic_flag_danish,
                        code = code,
                        selected = false
                    )
                }
                Language.DUTCH -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_dutch,
                        iconRes = R.drawable.ic_flag_dutch,
                        code = code,
                        selected = false
                    )
                }
                // Each branch follows the same shape, pairing a common_language_* string with an
                // ic_flag_* drawable of the same language name.
                Language.ENGLISH -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_english,
                        iconRes = R.drawable.ic_flag_english,
                        code = code,
                        selected = false
                    )
                }
                Language.ESTONIAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_estonian,
                        iconRes = R.drawable.ic_flag_estonian,
                        code = code,
                        selected = false
                    )
                }
                Language.FINNISH -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_finnish,
                        iconRes = R.drawable.ic_flag_finnish,
                        code = code,
                        selected = false
                    )
                }
                Language.FRENCH -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_french,
                        iconRes = R.drawable.ic_flag_french,
                        code = code,
                        selected = false
                    )
                }
                Language.GERMAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_german,
                        iconRes = R.drawable.ic_flag_german,
                        code = code,
                        selected = false
                    )
                }
                Language.GREEK -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_greek,
                        iconRes = R.drawable.ic_flag_greek,
                        code = code,
                        selected = false
                    )
                }
                Language.HEBREW -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_hebrew,
                        iconRes = R.drawable.ic_flag_hebrew,
                        code = code,
                        selected = false
                    )
                }
                Language.HINDI -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_hindi,
                        iconRes = R.drawable.ic_flag_hindi,
                        code = code,
                        selected = false
                    )
                }
                Language.HUNGARIAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_hungarian,
                        iconRes = R.drawable.ic_flag_hungarian,
                        code = code,
                        selected = false
                    )
                }
                Language.INDONESIAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_indonesian,
                        iconRes = R.drawable.ic_flag_indonesian,
                        code = code,
                        selected = false
                    )
                }
                Language.ITALIAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_italian,
                        iconRes = R.drawable.ic_flag_italian,
                        code = code,
                        selected = false
                    )
                }
                Language.JAPANESE -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_japanese,
                        iconRes = R.drawable.ic_flag_japanese,
                        code = code,
                        selected = false
                    )
                }
                Language.KOREAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_korean,
                        iconRes = R.drawable.ic_flag_korean,
                        code = code,
                        selected = false
                    )
                }
                Language.LATVIAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_latvian,
                        iconRes = R.drawable.ic_flag_latvian,
                        code = code,
                        selected = false
                    )
                }
                Language.LITHUANIAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_lithuanian,
                        iconRes = R.drawable.ic_flag_lithuanian,
                        code = code,
                        selected = false
                    )
                }
                Language.MALAY -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_malay,
                        iconRes = R.drawable.ic_flag_malay,
                        code = code,
                        selected = false
                    )
                }
                Language.NORWEGIAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_norwegian,
                        iconRes = R.drawable.ic_flag_norwegian,
                        code = code,
                        selected = false
                    )
                }
                Language.PERSIAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_persian,
                        iconRes = R.drawable.ic_flag_persian,
                        code = code,
                        selected = false
                    )
                }
                Language.POLISH -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_polish,
                        iconRes = R.drawable.ic_flag_polish,
                        code = code,
                        selected = false
                    )
                }
                Language.PORTUGUESE -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_portuguese,
                        iconRes = R.drawable.ic_flag_portuguese,
                        code = code,
                        selected = false
                    )
                }
                Language.ROMANIAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_romanian,
                        iconRes = R.drawable.ic_flag_romanian,
                        code = code,
                        selected = false
                    )
                }
                // This branch's drawable is named after the country, unlike its neighbours, so a
                // search for the resource must use ic_flag_russia.
                Language.RUSSIAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_russian,
                        iconRes = R.drawable.ic_flag_russia,
                        code = code,
                        selected = false
                    )
                }
                Language.SERBIAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_serbian,
                        iconRes = R.drawable.ic_flag_serbian,
                        code = code,
                        selected = false
                    )
                }
                Language.SLOVAK -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_slovak,
                        iconRes = R.drawable.ic_flag_slovak,
                        code = code,
                        selected = false
                    )
                }
                Language.SLOVENIAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_slovenian,
                        iconRes = R.drawable.ic_flag_slovenian,
                        code = code,
                        selected = false
                    )
                }
                Language.SPANISH -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_spanish,
                        iconRes = R.drawable.ic_flag_spanish,
                        code = code,
                        selected = false
                    )
                }
                Language.SWAHILI -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_swahili,
                        iconRes = R.drawable.ic_flag_swahili,
                        code = code,
                        selected = false
                    )
                }
                Language.SWEDISH -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_swedish,
                        iconRes = R.drawable.ic_flag_swedish,
                        code = code,
                        selected = false
                    )
                }
                Language.THAI -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_thai,
                        iconRes = R.drawable.ic_flag_thai,
                        code = code,
                        selected = false
                    )
                }
                Language.TURKISH -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_turkish,
                        iconRes = R.drawable.ic_flag_turkish,
                        code = code,
                        selected = false
                    )
                }
                Language.UKRAINIAN -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_ukrainian,
                        iconRes = R.drawable.ic_flag_ukrainian,
                        code = code,
                        selected = false
                    )
                }
                Language.VIETNAMESE -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_vietnamese,
                        iconRes = R.drawable.ic_flag_vietnamese,
                        code = code,
                        selected = false
                    )
                }
                // Last branch; together with the others it makes the when exhaustive, which the
                // return needs to compile.
                Language.ZULU -> {
                    LanguageEntry(
                        nameRes = R.string.common_language_zulu,
                        iconRes = R.drawable.ic_flag_zulu,
                        code = code,
                        selected = false
                    )
                }
            }
        }
    }

    /**
     * Holds the copy helper, so callers can write LanguageEntry.withSelected without first
     * building an entry.
     */
    companion object {

        /**
         * Returns a new entry with the same name, flag and code and the given selection, leaving
         * the passed entry unchanged. A list that still holds the old object keeps its old
         * selected value, so areContentsTheSame can see the difference between the old and new
         * lists. Passing the entry's current state still yields a distinct object that is equal to
         * the original.
         */
        fun withSelected(language: LanguageEntry, selected: Boolean): LanguageEntry {
            return LanguageEntry(
                nameRes = language.nameRes,
                iconRes = language.iconRes,
                code = language.code,
                selected = selected
            )
        }
    }
}
