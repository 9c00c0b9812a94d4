/*
 * Keeps two weakly held sets of views, so that neither keeps a view alive: the roots that carry
 * the layout hook, and the views already reported. start registers with ViewVisibilityTracker,
 * which then drives RootListener. Each layout of a hooked root makes LayoutListener take a
 * snapshot of the tree and queue a ReportTask, whose reportViews is the only code that changes
 * attachedViews. stop unregisters first, so no new root is hooked while it unhooks the ones still
 * in watchedRoots.
 */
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
 * Tells a ViewListener about the views inside the app's windows. Its RootListener, registered with
 * ViewVisibilityTracker, puts one layout listener (a LayoutListener) on every root view that appears
 * and takes it off again when the root goes. After each layout of a root, the views in its tree are
 * handed back to the main thread (ReportTask), where the ones not seen before are reported as
 * attached and the ones seen before that have left their window as detached.
 */
final class ViewTreeWatcher {
   // told about the views
   private final ViewListener listener;
   // the one layout listener put on every root view
   private final View.OnLayoutChangeListener layoutListener;
   // the root views that carry the layout listener
   private final Map<View, View.OnLayoutChangeListener> watchedRoots = new WeakHashMap<>();
   // the views reported as attached
   private final Set<View> attachedViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
   // registered with ViewVisibilityTracker for the root views
   private final ViewListener rootListener;

   /**
    * One LayoutListener and one RootListener per watcher, made once here so that the same
    * instances can later be removed.
    */
   ViewTreeWatcher(ViewListener listener) {
      this.listener = listener;
      this.layoutListener = new LayoutListener(this);
      this.rootListener = new RootListener(this);
   }

   final void start() {
      ViewVisibilityTracker.getInstance().addListener(this.rootListener);
   }

   final void stop() {
      ViewVisibilityTracker.getInstance().removeListener(this.rootListener);
      // Walks a copy of the keys, because onDetached removes each root from watchedRoots during
      // the loop.
      for (View root : new ArrayList<>(this.watchedRoots.keySet())) {
         this.rootListener.onDetached(root);
      }
   }

   static View.OnLayoutChangeListener layoutListenerOf(ViewTreeWatcher owner) {
      return owner.layoutListener;
   }

   static Map<View, View.OnLayoutChangeListener> watchedRootsOf(ViewTreeWatcher owner) {
      return owner.watchedRoots;
   }

   /**
    * Adding comes first, then removing. For example, a tree laid out as [A, B] reports A and B. If
    * B then leaves its window, the next layout collects [A], A is already known, and the second
    * pass reports onDetached(B). The second pass checks every known view, including views under
    * other roots.
    */
   static void reportViews(ViewTreeWatcher owner, List<View> views) {
      for (View view : views) {
         // add answers false for a view already reported, so each view gets one onAttached until
         // it is reported as detached, after which a later layout can report it again.
         if (owner.attachedViews.add(view)) {
            owner.listener.onAttached(view);
         }
      }
      for (View view : new ArrayList<>(owner.attachedViews)) {
         if (!view.isAttachedToWindow()) {
            owner.attachedViews.remove(view);
            owner.listener.onDetached(view);
         }
      }
   }

   /**
    * The view and every view below it.
    */
   static void collect(View view, List<View> views) {
      // Depth first, parent before children and children in index order, so recursion depth
      // follows the depth of the tree.
      views.add(view);
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;
         for (int i = 0; i < group.getChildCount(); i++) {
            collect(group.getChildAt(i), views);
         }
      }
   }

   /**
    * ViewTreeWatcher's layout listener: after a root view's layout, the views of its tree are
    * collected and handed to ViewTreeWatcher on a later pass of the main thread, outside the layout.
    */
   static final class LayoutListener implements View.OnLayoutChangeListener {
      final ViewTreeWatcher owner;

      LayoutListener(ViewTreeWatcher owner) {
         this.owner = owner;
      }

      @Override
      public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
         // The tree is walked now, inside the layout callback, so the list is the tree as it was
         // laid out; only the reporting waits.
         List<View> views = new ArrayList<>();
         ViewTreeWatcher.collect(view, views);
         // Several layouts before the task runs queue several tasks, and each is reported in turn.
         ThreadDispatcher.postToMainThread(new ReportTask(this, views));
      }
   }

   /**
    * Wraps the list so ViewTreeWatcher.reportViews can be queued as a `SafeRunnable` task and run
    * later on whichever thread receives it.
    */
   static final class ReportTask extends SafeRunnable {
      private List views;
      private LayoutListener layoutListener;

      ReportTask(LayoutListener outer, List list) {
         this.layoutListener = outer;
         this.views = list;
      }

      @Override
      public final void execute() {
         ViewTreeWatcher.reportViews(this.layoutListener.owner, this.views);
      }
   }

   static final class RootListener implements ViewListener {
      private ViewTreeWatcher owner;

      RootListener(ViewTreeWatcher owner) {
         this.owner = owner;
      }

      @Override
      public final void onAttached(View view) {
         // The same listener instance is attached to every view and recorded in the map. Removal must
         // pass that exact instance, or the listener stays attached.
         view.addOnLayoutChangeListener(ViewTreeWatcher.layoutListenerOf(this.owner));
         // The map's value is always that shared listener; the map is used for its keys, which
         // stop walks.
         ViewTreeWatcher.watchedRootsOf(this.owner).put(view, ViewTreeWatcher.layoutListenerOf(this.owner));
      }

      @Override
      public final void onDetached(View view) {
         // Removing a listener that was never added raises no error, so stop may call this for any
         // root in the map.
         view.removeOnLayoutChangeListener(ViewTreeWatcher.layoutListenerOf(this.owner));
         ViewTreeWatcher.watchedRootsOf(this.owner).remove(view);
      }
   }
}
