package com.melnetec.superclean.utils;

import com.common.android.library_common.util.LogUtils;
import com.melnetec.superclean.bean.eventtypes.ET_Clean;

import org.greenrobot.eventbus.EventBus;

import java.util.Timer;
import java.util.TimerTask;

public class CleanScheduler {
    /**
     * 1,801,000 ms is 1,000 ms more than CLEAN_INTERVAL_MILLIS. By the time the event fires, the
     * strict > check in CleanIntervalUtils already holds.
     */
    public static final long DELAY_MILLIS = 1801000L; // 延迟30分1秒


    public static void scheduleClean(final int taskId) {
        final Timer timer = new Timer();
        // A 1000 ms period is passed, but run() cancels the timer on its first run, so it fires
        // only once and the timer's thread ends.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The event is posted from the Timer's background thread. Subscribers run on that
                // thread unless their EventBus ThreadMode says otherwise.
                EventBus.getDefault().post(new ET_Clean(taskId));
                timer.cancel(); // 取消定时任务
            }
        }, DELAY_MILLIS, 1000); // 延迟30分1秒后执行
    }

    /**
     * The delay is in milliseconds. Timer.schedule throws IllegalArgumentException if it is
     * negative.
     */
    public static void scheduleCleanAfter(final int taskId,long delay) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new ET_Clean(taskId));
                LogUtils.log("当前taskID == " + taskId);
                timer.cancel(); // 取消定时任务
            }
        }, delay, 1000);
    }
}
