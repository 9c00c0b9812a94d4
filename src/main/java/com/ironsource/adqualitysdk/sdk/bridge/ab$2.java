package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ab$2 extends SafeRunnable {
   private ab ﾇ;
   private Activity ﻛ;

   ab$2(ab owner, Activity activity) {
      this.ﾇ = owner;
      this.ﻛ = activity;
   }

   @Override
   public final void execute() {
      // The callback is forwarded only when access$12000 accepts this activity for the owner.
      if (ab.access$12000(this.ﾇ, this.ﻛ)) {
         ab.access$13100(this.ﾇ).cX_(this.ﻛ);
      }

   }
}
