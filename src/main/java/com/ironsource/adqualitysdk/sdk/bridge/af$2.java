package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * af's layout listener: after a root view's layout, the views of its tree are collected and
 * handed to af on a later pass of the main thread, outside the layout.
 */
final class af$2 implements View.OnLayoutChangeListener {
   final af this$0;

   af$2(af owner) {
      this.this$0 = owner;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
         int oldRight, int oldBottom) {
      List<View> views = new ArrayList<>();
      af.collect(view, views);
      ThreadDispatcher.postToMainThread(new af$2$2(this, views));
   }
}
