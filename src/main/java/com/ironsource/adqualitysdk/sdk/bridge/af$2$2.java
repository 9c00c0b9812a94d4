package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Wraps the list so af.access$12300 can be queued as a `SafeRunnable` task and run later on whichever
 * thread receives it.
 */
final class af$2$2 extends SafeRunnable {
   private List val$ﻐ;
   private af$2 ｋ;

   af$2$2(af$2 outer, List list) {
      this.ｋ = outer;
      this.val$ﻐ = list;
   }

   @Override
   public final void execute() {
      af.access$12300(this.ｋ.this$0, this.val$ﻐ);
   }
}
