package com.syrorio.jbroker.util.regex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RegexTest {
    /** Whole-string matching, the same with the Jakarta fallback as with the JDK engine. */
    @Test
    public void matchesWholeText() throws Exception {
        // match must cover the whole text. A fourth lower-case letter or a leading x fails even
        // though part of the text matches.
        String re = "[A-D][0-9]{5}-[0-9A-Z]{7}-[a-z]{3}#*";
        String[] texts = { "A12345-ABCDEFG-abc##", "A12345-ABCDEFG-abcd", "xA12345-ABCDEFG-abc" };
        boolean[] expected = { true, false, false };
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], expected[i], new Regex(re).match(texts[i]));
            assertEquals(texts[i], expected[i], new JakartaRegex(re).match(texts[i]));
        }
    }
}
