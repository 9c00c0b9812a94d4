/*
 * Public mutable holder shared by several decoders; each uses the subset of fields it needs, and
 * the fields carry no rules of their own beyond what each decoder gives them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of a string decoder (ChainInterceptor, ClassFilter, ClassMatcher, EventReporter2,
 * ExpressionParser, LifecycleCallbacks, ViewBinder, i.ProxyHelper): the read position, the
 * character count, the length, the key and the current and previous characters.
 */
public final class DecodeState {
   public int index;
   public int pos;
   public int position;
   public int count;
   public int length;
   public int key;
   public char current;
   public char previous;
   public char currentChar;
   public char previousChar;
}
