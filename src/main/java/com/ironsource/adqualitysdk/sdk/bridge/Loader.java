/*
 * Wraps an optional JSONObject and answers whether a given name is one of its keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * One of the names under which the string decoders load the hidden helper: see Decoder. It is also
 * a config entry (AdQualityController, SdkConfig): the app keys for which an event or a connector
 * is turned off, as the names of a JSON object.
 */
public class Loader extends Decoder {

   private final JSONObject json;

   public Loader(JSONObject json) {
      this.json = json;
   }

   /**
    * Whether the entry names the app key.
    */
   public final boolean contains(String name) {
      // A null object or a null name gives false instead of throwing. Only the presence of the key
      // counts, so a key mapped to JSON null or to false still matches.
      return json != null && name != null && json.has(name);
   }
}
