package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

final class af$5 implements ViewListener {
   private af ｋ;

   af$5(af owner) {
      this.ｋ = owner;
   }

   @Override
   public final void onAttached(View view) {
      // The same listener instance is attached to every view and recorded in the map. Removal must
      // pass that exact instance, or the listener stays attached.
      view.addOnLayoutChangeListener(af.access$12000(this.ｋ));
      af.access$12400(this.ｋ).put(view, af.access$12000(this.ｋ));
   }

   @Override
   public final void onDetached(View view) {
      view.removeOnLayoutChangeListener(af.access$12000(this.ｋ));
      af.access$12400(this.ｋ).remove(view);
   }
}
