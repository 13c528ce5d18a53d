package app.text.syntax;

public class SyntaxScanner {

    /**
     * Returns the index just past the token that starts at end. Returns -1 if end is at or past
     * the text end, or if the token is malformed. A leading '<' selects the bracketed form;
     * anything else is scanned as a bare word.
     */
    public static int skipToken(CharSequence s, int end) {
        if (end >= s.length()) {
            return -1;
        }

        char c = s.charAt(end);
        switch (c) {
            case '<':
                // Angle-bracketed form: runs up to the closing '>' on the same line
                do {
                    end++;
                    if (end >= s.length()) {
                        return -1;
                    }
                    c = s.charAt(end);
                    // A newline or a second '<' before the closing '>' makes the whole bracketed
                    // form invalid.
                    if (c == '\n' || c == '<') {
                        return -1;
                    }

                    if (c == '>') {
                        end++; // skip past the '>'
                        return end;
                    }

                    // When CharEscapes.isEscapable accepts the next character, both are consumed.
                    // So an escaped '>', '<' or newline neither closes nor breaks the form.
                    if (c == '\\' && CharEscapes.isEscapable(s, end + 1)) {
                        end++;
                        continue;
                    }

                } while (true);

            default:
                return skipBareWord(s, end);
        }
    }

    /**
     * Scans an unbracketed token up to a space, NUL, control char or unbalanced ')'.
     *
     * @return end index, or -1 if the token is empty or nested too deep
     */
    public static int skipBareWord(CharSequence s, int end) {
        int start = end;
        int level = 0; //  0 means the 'bottom-level'
        while (end < s.length()) {
            final char c = s.charAt(end);

            if (c == 0 || c == ' ') {
                if (end == start) {
                    return -1;
                }
                return end;
            }

            // Advances by two when the next character is escapable, otherwise by one. An escaped
            // space or parenthesis therefore stays in the word and does not change the nesting
            // level.
            if (c == '\\') {
                end++;
                if (!CharEscapes.isEscapable(s, end)) {
                    end--;
                }
                end++;
                continue;
            }

            // level counts open parentheses. Up to 32 may be open at once; the 33rd returns -1.
            if (c == '(') {
                level++;
                if (level > 32) {
                    // Limit nesting depth
                    return -1;
                }
                end++;
                continue;
            }

            // An unmatched ')' ends the word at its own index and is not included.
            if (c == ')') {
                if (level == 0) {
                    return end;
                }
                level--;
                end++;
                continue;
            }

            if (Character.isISOControl(c)) {
                if (end == start) {
                    return -1;
                }
                return end;
            }

            end++;
        }

        // Reaching the text end returns the full length, even with parentheses still open.
        // Example: "a(b" from 0 returns 3.
        return s.length();
    }

    /**
     * Scans the content of a bracketed label.
     *
     * @return index of the closing ']', the text length if missing, or -1 on a nested '['
     */
    public static int skipBracketGroup(CharSequence s, int end) {
        while (end < s.length()) {
            final char c = s.charAt(end);

            switch (c) {
                // An escaped character is skipped together with its backslash, so "\]" does not
                // close the group.
                case '\\':
                    if (CharEscapes.isEscapable(s, end + 1)) {
                        end++;
                    }
                    break;

                case '[':
                    return -1;

                case ']':
                    return end;
            }

            end++;
        } // while

        // A missing ']' returns the length, not -1. Callers must check the character at the
        // returned index.
        return s.length();
    }

    /**
     * Scans a string quoted by '"', '\'' or parentheses.
     *
     * @return index after the closing delimiter, or -1 if there is none
     */
    public static int skipQuotedString(CharSequence s, int start) {
        if (start >= s.length()) {
            return -1;
        }
        final char expected;
        switch (s.charAt(start)) {
            case '"':
                expected = '"';
                break;

            case '\'':
                expected = '\'';
                break;

            case '(':
                expected = ')';
                break;

            default:
                return -1;
        }

        start++;

        // findDelimiter returns the text length when no closing delimiter exists. The check below
        // turns that case into -1. Example: "'ab" gives -1; "'ab'" gives 4.
        int p = findDelimiter(s, start, expected);
        if (p == -1) {
            return -1;
        }
        else if (p < s.length() && s.charAt(p) == expected) {
            p++;
            return p;
        }
        else {
            return -1;
        }
    }

    // Index of the first unescaped delimiter, the text length if missing, or -1 on '(' inside parentheses
    public static int findDelimiter(CharSequence s, int end, char expected) {
        while (end < s.length()) {
            char c = s.charAt(end);
            if (c == '\\' && CharEscapes.isEscapable(s, end + 1)) {
                // Skips the backslash and the escaped character, so an escaped delimiter never
                // matches.
                end += 2;
            }
            else if (c == expected) {
                return end;
            }
            else if (expected == ')' && c == '(') {
                return -1;
            }
            else {
                end++;
            }
        }
        return s.length();
    }

}
