/*
 * A thread factory whose kind, fixed at construction, chooses the thread type. Kind 0 wraps the
 * task in BackgroundRunnable on a named thread, 1 uses PriorityThread, 2 builds a named
 * maximum-priority thread, and any other value gives DefaultThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public final int kind;

   @Override
   public final Thread newThread(Runnable runnable) {
      switch (kind) {
      case 0:
         return new Thread(new BackgroundRunnable(0, runnable), "glide-active-resources");
      case 1:
         return new PriorityThread(runnable);
      case 2: {
         Thread thread = new Thread(runnable);
         thread.setPriority(Thread.MAX_PRIORITY);
         thread.setName("CameraX-camerax_high_priority");
         return thread;
      }
      default:
         return new DefaultThread(runnable);
      }
   }

   public NamedThreadFactory(int kind) {
      this.kind = kind;
   }
}
