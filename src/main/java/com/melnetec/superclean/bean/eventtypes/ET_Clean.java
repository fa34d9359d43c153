/*
 * Immutable event carrying a task id, which CleanScheduler posts on the EventBus.
 */
package com.melnetec.superclean.bean.eventtypes;

public class ET_Clean {
    private final int taskId;

    public ET_Clean(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }
}
