/*
 * Gives the helper names that subclass it shared static members: one map under three field names,
 * and several class lookup methods that all forward to loadClass. loadClass always throws
 * UnsupportedOperationException naming the key as a number, the index and the mode, so every
 * lookup method fails the same way and none ever returns a value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the hidden helper class that the string decoders load. It does not decode: its class
 * lookup refuses, so every decode that reaches it stops there. Its cache keeps the methods that the
 * decoders look up, under the key that each call site uses.
 *
 * The decoders know this helper under several names (Reflector, ReflectionCache, MethodCache,
 * CipherSupport, CipherMethods, DynamicLoader, RuntimeLoader, MethodRegistry, Resolver, Loader):
 * each of those is a subclass, so the static members below are reached through every name.
 */
public class Decoder {
   public static final Map<Integer, Object> cache = new HashMap<>();
   /**
    * methodCache and methods are the same map object as cache, so a put through any one name is
    * seen through all three; it is a plain HashMap with no locking of its own, so callers on
    * several threads must lock it themselves.
    */
   public static final Map<Integer, Object> methodCache = cache;
   public static final Map<Integer, Object> methods = cache;

   /**
    * Looks up the hidden class that holds the decoding methods. That class is not part of this
    * build, so the lookup always refuses.
    */
   public static Object loadClass(char key, int index, int mode) {
      throw new UnsupportedOperationException("hidden decoder class " + (int)key + "/" + index + "/" + mode
            + " is not available");
   }

   public static Object resolveClass(char key, int index, int mode) {
      return loadClass(key, index, mode);
   }

   public static Object findClass(char key, int index, int mode) {
      return loadClass(key, index, mode);
   }

   public static Object lookup(char key, int index, int mode) {
      return loadClass(key, index, mode);
   }

   public static Object lookupClass(char key, int index, int mode) {
      return loadClass(key, index, mode);
   }

   public static Object load(char key, int index, int mode) {
      return loadClass(key, index, mode);
   }

   public static Object resolve(char key, int index, int mode) {
      return loadClass(key, index, mode);
   }

   public static Object log(char key, int index, int mode) {
      return loadClass(key, index, mode);
   }
}
