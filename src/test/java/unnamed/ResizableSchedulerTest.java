/*
 * Checks ResizableScheduler as a scheduled executor that runs one-shot and fixed-rate work. After
 * close, resizePool brings it back with a new core size. The second test checks that close
 * finishes while a running task still calls into the scheduler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ResizableSchedulerTest {
    @Test
    public void runsScheduledWorkAndRestartsAfterShutdown() throws Exception {
        ResizableScheduler scheduler = new ResizableScheduler();
        assertEquals("done", scheduler.schedule(() -> "done", 10, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));
        CountDownLatch ticks = new CountDownLatch(3);
        // With zero initial delay and a 5 ms period, three ticks must arrive within the 5-second
        // wait.
        scheduler.scheduleAtFixedRate(ticks::countDown, 0, 5, TimeUnit.MILLISECONDS);
        assertTrue(ticks.await(5, TimeUnit.SECONDS));

        scheduler.close();
        assertTrue(scheduler.isTerminated());
        // The pool is resized from the supplied list, whose three items give a core size of 3. The
        // execute call that follows shows the closed scheduler accepts work again.
        scheduler.resizePool(() -> Arrays.asList(1, 2, 3));
        assertEquals(3, scheduler.executor.getCorePoolSize());
        CountDownLatch ran = new CountDownLatch(1);
        scheduler.execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // The restarted pool is shut down here so its threads do not outlive the test.
        scheduler.shutdownNow();
    }

    @Test
    public void closeLetsARunningTaskCallTheScheduler() throws Exception {
        ResizableScheduler scheduler = new ResizableScheduler();
        CountDownLatch running = new CountDownLatch(1);
        scheduler.execute(() -> {
            running.countDown();
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // An interrupt ends the task early without calling back into the scheduler.
                return;
            }
            scheduler.isShutdown();
        });
        assertTrue(running.await(5, TimeUnit.SECONDS));
        // close runs on a daemon thread with a 5-second join, so a close that never returns shows
        // up as a live thread instead of stalling the test run.
        Thread closer = new Thread(scheduler::close);
        closer.setDaemon(true);
        closer.start();
        closer.join(5000);
        assertFalse(closer.isAlive());
    }
}
