/*
 * Checks that ReplaceRule builds a Regex that matches its text literally when isRegex is false, so
 * "a.b" misses "axb". When isRegex is true the text is a pattern, and the dot then matches the
 * "x".
 */
package com.brarelia.spannablex

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReplaceRuleTest {

    @Test
    fun literalRulesMatchTextExactlyAndRegexRulesAsPatterns() {
        val literal = ReplaceRule("a.b", isRegex = false).getReplaceRules()
        assertTrue(literal.containsMatchIn("x a.b y"))
        assertFalse(literal.containsMatchIn("axb"))
        assertTrue(ReplaceRule("a.b", isRegex = true).getReplaceRules().containsMatchIn("axb"))
    }
}
