/*
 * An immutable record of one lexed token: a Kind, the raw text and an int position. The parser
 * queries it through the kind predicates and through matches, which compares text only for kinds
 * other than STRING. Because of that, a quoted word never counts as syntax. equals is not
 * overridden, so two tokens with equal fields are still distinct objects.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One token of a script as ExpressionParser reads it: its kind, its text and its position in the
 * script (getCode), which the parser hands on to the nodes it builds.
 */
public final class Token {
    private final Kind kind;
    private final String text;
    /**
     * The position in the script, passed on unchanged to the nodes the parser builds.
     */
    private final int code;

    public Token(Kind kind, String text, int code) {
        this.kind = kind;
        this.text = text;
        this.code = code;
    }

    public final Kind getKind() {
        return kind;
    }

    public final String getText() {
        return text;
    }

    public final int getCode() {
        return code;
    }

    // True when this is the given keyword, operator or punctuation; a string literal never matches.
    public final boolean matches(String expected) {
        // A string literal whose text is "if" does not match "if", while a keyword token with that
        // text does. A null text throws here for every kind except STRING.
        return kind != Kind.STRING && text.equals(expected);
    }

    public final boolean isIdentifier() {
        return kind == Kind.IDENTIFIER;
    }

    public final boolean isKeyword() {
        return kind == Kind.KEYWORD;
    }

    public final boolean isOperator() {
        return kind == Kind.OPERATOR;
    }

    // A class name (SymbolNode).
    public final boolean isSymbol() {
        return kind == Kind.SYMBOL;
    }

    public final boolean isInteger() {
        return kind == Kind.INTEGER;
    }

    public final boolean isDecimal() {
        return kind == Kind.DECIMAL;
    }

    public final boolean isBoolean() {
        return kind == Kind.BOOLEAN;
    }

    public final boolean isLiteral() {
        // SYMBOL, IDENTIFIER, KEYWORD and OPERATOR are never literals, even when their text looks
        // like a number or a boolean.
        return kind == Kind.STRING || kind == Kind.INTEGER || kind == Kind.DECIMAL || kind == Kind.BOOLEAN;
    }

    // A map key is a name or a string literal.
    public final boolean isValidKey() {
        // Keywords and operators cannot be keys, even where their text is a plain word.
        return kind == Kind.IDENTIFIER || kind == Kind.STRING;
    }

    @Override
    public final String toString() {
        // Prints the kind, the text and the position, for example "OPERATOR - @12" for a minus at
        // position 12.
        return kind + " " + text + " @" + code;
    }

    public enum Kind {
        IDENTIFIER, KEYWORD, OPERATOR, SYMBOL, STRING, INTEGER, DECIMAL, BOOLEAN
    }
}
