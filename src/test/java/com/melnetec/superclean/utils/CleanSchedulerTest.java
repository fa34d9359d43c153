/*
 * Subscribes itself to the default EventBus, schedules a clean for task 7 after 20 ms and checks
 * that exactly one ET_Clean arrives with that id; a negative delay must throw.
 */
package com.melnetec.superclean.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melnetec.superclean.bean.eventtypes.ET_Clean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CleanSchedulerTest {
    /**
     * A concurrent list because the event may be delivered on the scheduler's thread rather than
     * the test thread.
     */
    private final List<Integer> received = new CopyOnWriteArrayList<>();
    private final CountDownLatch firstEvent = new CountDownLatch(1);

    @Subscribe
    public void onClean(ET_Clean event) {
        received.add(event.getTaskId());
        firstEvent.countDown();
    }

    @Test
    public void postsOneCleanEventCarryingTheTaskId() throws InterruptedException {
        // Registering before scheduling means a 20 ms delay cannot fire before the subscriber
        // exists; unregistering in finally keeps this object off the shared bus for later tests.
        EventBus.getDefault().register(this);
        try {
            CleanScheduler.scheduleCleanAfter(7, 20);
            assertTrue(firstEvent.await(5, TimeUnit.SECONDS));
            // The timer's period is 1000 ms: a second event would have come by now.
            Thread.sleep(1500);
            assertEquals(List.of(7), received);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeDelayThrows() {
        CleanScheduler.scheduleCleanAfter(1, -1);
    }
}
