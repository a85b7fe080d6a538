/*
 * Holds one text replacement rule and turns its search string into a Regex, which is used as a
 * pattern or matched literally depending on isRegex.
 */
package com.brarelia.spannablex

import androidx.annotation.Keep
import kotlin.ranges.IntRange as MatchRange
import com.itxca.spannablex.interfaces.OnSpanReplacementMatch as ReplacementMatch
import java.util.regex.Pattern

@Keep
data class ReplaceRule(
    val replaceString: String,
    val isRegex: Boolean,
    val matchRange: MatchRange? = null,
    val newString: CharSequence? = null,
    val replacementMatch: ReplacementMatch? = null,
) {

    // Literal rules are quoted so that they match the text exactly
    internal fun getReplaceRules(): Regex {
        // For example, with isRegex false, "a.b" matches only that text and not "axb".
        return Regex(
            if (isRegex) replaceString else Pattern.quote(
                replaceString
            )
        )
    }
}
