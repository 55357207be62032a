/*
 * Gson fills four task lists from the JSON keys "1" to "4", and the int constants hold the same
 * numbers. getTaskList turns those lists into one flat list of tasks for display, stamping each
 * task with the number of the list it came from.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaskIndexBean {

    public static final int DAYLY_TASK = 3;//日常任务
    public static final int LIMIT_TASK = 1;//限定任务
    public static final int NEW_TASK = 2;//新手任务
    public static final int WEEKLY_TASK = 4;//每周任务

    /**
     * 1:限时任务
     2：新手任务
     3：日常任务
     */
    @SerializedName("3")
    private List<PointsTask> daylyTask;

    /**
     * Returns tasks from only the first non-empty list, checked in the order new, daily, weekly;
     * the limit list is never included. Example: new is empty, daily has 2 tasks and weekly has 5,
     * so the result holds the 2 daily tasks, each set to type 3. The new, daily and weekly lists
     * must all be non-null whenever they are reached, because size() is called on them directly.
     * setType changes the original task objects, not copies.
     */
    public ArrayList<PointsTask> getTaskList(){
        ArrayList<PointsTask> list = new ArrayList<>();
        if(getNewTask().size()>0){
            for (PointsTask task:getNewTask()){
                task.setType(NEW_TASK);
                list.add(task);
            }
        }else if(getDailyTask().size()>0){
            for (PointsTask task:getDailyTask()){
                task.setType(DAYLY_TASK);
                list.add(task);
            }
        }else if(getWeekTask().size()>0){
            for (PointsTask task:getWeekTask()){
                task.setType(WEEKLY_TASK);
                list.add(task);
            }
        }
        return list;
    }


    @SerializedName("1")

    private List<PointsTask> limitTask;


    @SerializedName("2")
    private List<PointsTask> newTask;

    @SerializedName("4")
    private List<PointsTask> weekTask;

    public List<PointsTask> getLimitTask() {
        return limitTask;
    }

    public void setLimitTask(List<PointsTask> limitTask) {
        this.limitTask = limitTask;
    }

    public List<PointsTask> getNewTask() {
        return newTask;
    }

    public void setNewTask(List<PointsTask> newTask) {
        this.newTask = newTask;
    }

    public List<PointsTask> getDailyTask() {
        return daylyTask;
    }

    public void setDaylyTask(List<PointsTask> daylyTask) {
        this.daylyTask = daylyTask;
    }

    public List<PointsTask> getWeekTask() {
        return weekTask;
    }

    public void setWeekTask(List<PointsTask> weekTask) {
        this.weekTask = weekTask;
    }
}
