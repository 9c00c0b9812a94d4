/*
 * Reads the code in one pass with a single cursor. Each round looks at one character, picks the
 * token kind from it and moves the cursor past the whole token, so tokens come out in source order
 * and never overlap. Words and numbers share skip to find their end, while strings and operators
 * are scanned inline. Empty or all-space code gives an empty list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a script's code into the tokens that ExpressionParser reads, each with its position (the
 * offset of its first character). Words come out as identifiers (the parser tells its keywords by
 * their text), digits as integers or, with a fraction, as decimals, and text in double or single
 * quotes as a string, in which a backslash takes the next character as it is. The operators come
 * out as the node classes spell them (getTitle), and any other character but a space as an operator
 * of its own.
 */
public final class Tokenizer {
    // The two-character ones first, so that "<=" is not read as "<" and "=".
    private static final String[] OPERATORS = {"&&", "||", "==", "<=", ">=", "<", ">", "+", "-", "*", "/", "%"};

    private Tokenizer() {
    }

    /**
     * The only exception thrown is IllegalArgumentException, for a quote that is never closed; its
     * message carries the opening quote's offset.
     */
    public static List<Token> tokenize(String code) {
        List<Token> tokens = new ArrayList<>();
        int position = 0;
        while (position < code.length()) {
            int start = position;
            // The cursor is already past first here, so each branch goes on scanning from the
            // second character of the token, and a whitespace character is simply dropped.
            char first = code.charAt(position++);
            if (Character.isWhitespace(first)) {
                continue;
            }
            if (Character.isJavaIdentifierStart(first)) {
                position = skip(code, position, false);
                tokens.add(new Token(Token.Kind.IDENTIFIER, code.substring(start, position), start));
            } else if (Character.isDigit(first)) {
                position = skip(code, position, true);
                Token.Kind kind = Token.Kind.INTEGER;
                // A number is decimal only when a digit follows the dot: "3.5" gives DECIMAL
                // "3.5", but "3." and "3.x" give INTEGER "3" and then "." as an operator, and
                // "1.2.3" gives "1.2", ".", "3".
                if (position + 1 < code.length() && code.charAt(position) == '.'
                        && Character.isDigit(code.charAt(position + 1))) {
                    position = skip(code, position + 1, true);
                    kind = Token.Kind.DECIMAL;
                }
                tokens.add(new Token(kind, code.substring(start, position), start));
            } else if (first == '"' || first == '\'') {
                StringBuilder text = new StringBuilder();
                while (true) {
                    if (position >= code.length()) {
                        throw new IllegalArgumentException("unterminated string at " + start);
                    }
                    char next = code.charAt(position++);
                    if (next == first) {
                        break;
                    }
                    // The backslash itself is dropped and the next character is kept as it is, so
                    // 'a\'b' gives a'b and \n gives the letter n. A backslash at the very end is
                    // kept, and the next round then throws.
                    if (next == '\\' && position < code.length()) {
                        next = code.charAt(position++);
                    }
                    text.append(next);
                }
                tokens.add(new Token(Token.Kind.STRING, text.toString(), start));
            } else {
                String operator = String.valueOf(first);
                // Candidates are tried in array order and the first one that matches at start
                // wins, so "a<=b" gives a, "<=", b.
                for (String candidate : OPERATORS) {
                    if (code.startsWith(candidate, start)) {
                        operator = candidate;
                        break;
                    }
                }
                // Measured from start rather than from the cursor, which already moved one
                // character, so a two-character operator is skipped whole.
                position = start + operator.length();
                tokens.add(new Token(Token.Kind.OPERATOR, operator, start));
            }
        }
        return tokens;
    }

    // The end of the run of digits, or of word characters, from the position on.
    private static int skip(String code, int position, boolean digits) {
        // Returns the first index that does not match, or the code's length when the run reaches
        // the end.
        while (position < code.length() && (digits ? Character.isDigit(code.charAt(position))
                : Character.isJavaIdentifierPart(code.charAt(position)))) {
            position++;
        }
        return position;
    }
}
