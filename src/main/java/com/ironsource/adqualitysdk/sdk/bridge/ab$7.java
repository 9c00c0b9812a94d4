package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ab$7 extends SafeRunnable {
   private Activity ﾒ;
   private ab ﻛ;

   ab$7(ab owner, Activity activity) {
      this.ﻛ = owner;
      this.ﾒ = activity;
   }

   @Override
   public final void execute() {
      if (ab.access$12000(this.ﻛ, this.ﾒ)) {
         ab.access$13100(this.ﻛ).onActivityStopped(this.ﾒ);
         // J_ runs only for an activity that is really finishing, not just stopping, and only when
         // both owner flags allow it.
         if (ab.access$12300(this.ﻛ) && !ab.access$12200(this.ﻛ) && this.ﾒ.isFinishing()) {
            this.ﻛ.J_(this.ﾒ);
         }

      }
   }
}
