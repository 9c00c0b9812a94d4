package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

final class ab$5 extends SafeRunnable {
   private Activity ｋ;
   private Bundle ﻛ;
   private ab ﾒ;

   ab$5(ab owner, Activity activity, Bundle savedState) {
      this.ﾒ = owner;
      this.ｋ = activity;
      this.ﻛ = savedState;
   }

   @Override
   public final void execute() {
      // Nothing is forwarded or updated unless the owner accepts this activity.
      if (ab.access$12000(this.ﾒ, this.ｋ)) {
         ab.access$13100(this.ﾒ).onActivityCreated(this.ｋ, this.ﻛ);
         ab.access$13200(this.ﾒ);
         ab.access$13300(this.ﾒ, false);
         // A non-null bundle means the activity is being recreated, so the flag is restored from
         // saved state. A fresh creation always resets it to false.
         if (this.ﻛ != null) {
            Bundle bundle = this.ﻛ;
            Object[] args = new Object[0];
            ab.access$12700(this.ﾒ, bundle.getBoolean((String)com.ironsource.adqualitysdk.sdk.i.ab.ﾇ(args, 1860402540, -1860402537, (int)System.currentTimeMillis())));
            if (ab.access$12400(this.ﾒ)) {
               ab.access$13300(this.ﾒ, true);
            }

            ab.access$13000(this.ﾒ, true);
         } else {
            ab.access$12700(this.ﾒ, false);
         }

      }
   }
}
