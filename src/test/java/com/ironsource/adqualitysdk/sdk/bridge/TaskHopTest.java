/*
 * Checks ThreadDispatcher's hops to the main looper under Robolectric, where the test thread is
 * the main thread. runOnMainThread runs at once on that thread and only posts from any other;
 * postToMainThread always queues; a delayed post waits out its full delay. A SafeRunnable that
 * throws does not stop later work, and a worker hop throws before its task can run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskHopTest {

   private static SafeRunnable record(List<String> log, String name) {
      return new SafeRunnable() {
         @Override
         public void execute() {
            log.add(name + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@other"));
         }
      };
   }

   @Test
   public void mainThreadHopsRunInlineOrPostedAndDelayed() throws Exception {
      List<String> log = new ArrayList<>();
      ThreadDispatcher.runOnMainThread(record(log, "inline"));
      assertEquals(List.of("inline@main"), log);

      ThreadDispatcher.postToMainThread(record(log, "posted"));
      // Queued, not run: the entry appears only once the main looper is idled.
      assertEquals(1, log.size());
      ShadowLooper.idleMainLooper();
      assertEquals("posted@main", log.get(1));

      Thread other = new Thread(() -> ThreadDispatcher.runOnMainThread(record(log, "fromOther")));
      other.start();
      other.join();
      // Called from another thread, it only posts, so the entry waits for the next idle.
      assertEquals(2, log.size());
      ShadowLooper.idleMainLooper();
      assertEquals("fromOther@main", log.get(2));

      ThreadDispatcher.postToMainThread(record(log, "delayed"), 500L);
      // 499 ms of the 500 ms delay is not enough; one more millisecond makes it due.
      ShadowLooper.idleMainLooper(499, java.util.concurrent.TimeUnit.MILLISECONDS);
      assertEquals(3, log.size());
      ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
      assertEquals("delayed@main", log.get(3));
      assertSame(Looper.getMainLooper(), ThreadDispatcher.getMainHandler().getLooper());
   }

   @Test
   public void failingTaskIsLoggedAndDoesNotEscape() {
      List<String> log = new ArrayList<>();
      ThreadDispatcher.runOnMainThread(new SafeRunnable() {
         @Override
         public void execute() throws Exception {
            throw new Exception("boom");
         }
      });
      // Reaching this line shows the previous task's exception did not escape runOnMainThread.
      ThreadDispatcher.runOnMainThread(record(log, "next"));
      assertEquals(List.of("next@main"), log);
   }

   @Test
   public void workerHopStopsAtTheHiddenThreadName() {
      List<String> log = new ArrayList<>();
      try {
         ThreadDispatcher.postToWorkerThread(record(log, "worker"));
         fail("the worker thread's name is a hidden string");
      } catch (UnsupportedOperationException expected) {
         assertTrue(expected.getMessage().contains("hidden decoder"));
      }
      assertFalse(log.contains("worker@other"));
   }
}
