package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tells a ViewListener about the views inside the app's windows. Its af$5, registered with
 * ViewVisibilityTracker, puts one layout listener (an af$2) on every root view that appears and
 * takes it off again when the root goes. After each layout of a root, the views in its tree are
 * handed back to the main thread (af$2$2), where the ones not seen before are reported as attached
 * and the ones seen before that have left their window as detached.
 */
final class af {
   // told about the views
   private final ViewListener ﾇ;
   // the one layout listener put on every root view
   private final View.OnLayoutChangeListener ﻐ;
   // the root views that carry the layout listener
   private final Map<View, View.OnLayoutChangeListener> ｋ = new WeakHashMap<>();
   // the views reported as attached
   private final Set<View> ﾒ = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
   // registered with ViewVisibilityTracker for the root views
   private final ViewListener ﻛ;

   af(ViewListener listener) {
      this.ﾇ = listener;
      this.ﻐ = new af$2(this);
      this.ﻛ = new af$5(this);
   }

   final void start() {
      ViewVisibilityTracker.getInstance().addListener(this.ﻛ);
   }

   final void stop() {
      ViewVisibilityTracker.getInstance().removeListener(this.ﻛ);
      for (View root : new ArrayList<>(this.ｋ.keySet())) {
         this.ﻛ.onDetached(root);
      }
   }

   static View.OnLayoutChangeListener access$12000(af owner) {
      return owner.ﻐ;
   }

   static Map<View, View.OnLayoutChangeListener> access$12400(af owner) {
      return owner.ｋ;
   }

   static void access$12300(af owner, List<View> views) {
      for (View view : views) {
         if (owner.ﾒ.add(view)) {
            owner.ﾇ.onAttached(view);
         }
      }
      for (View view : new ArrayList<>(owner.ﾒ)) {
         if (!view.isAttachedToWindow()) {
            owner.ﾒ.remove(view);
            owner.ﾇ.onDetached(view);
         }
      }
   }

   /**
    * The view and every view below it.
    */
   static void collect(View view, List<View> views) {
      views.add(view);
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;
         for (int i = 0; i < group.getChildCount(); i++) {
            collect(group.getChildAt(i), views);
         }
      }
   }
}
