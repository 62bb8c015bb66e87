/*
 * Holds point and check-in task data: the user's point totals, the count of consecutive check-in
 * days, a list of daily check-in rewards and a list of task definitions. All three classes are
 * plain holders with getters and setters, with no parcel support and no derived values. Lists and
 * strings stay null until set, and ints start at zero.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class PointTask {
    /**
     * Null until set; the getter returns the field as it is, so callers that iterate it need their
     * own null check.
     */
    private List<CheckinRewardsBean> checkinRewards;
    /**
     * Holds the count exactly as given to the setter; nothing here checks it against
     * checkinRewards.
     */
    private int continuityDays;
    private int points;
    private List<TaskDefinitionsBean> taskDefinitions;
    private int todayPoints;

    public List<CheckinRewardsBean> getCheckinRewards() {
        return checkinRewards;
    }

    public int getContinuityDays() {
        return continuityDays;
    }

    public int getPoints() {
        return points;
    }

    public List<TaskDefinitionsBean> getTaskDefinitions() {
        return taskDefinitions;
    }

    public int getTodayPoints() {
        return todayPoints;
    }

    public void setCheckinRewards(List<CheckinRewardsBean> checkinRewards) {
        this.checkinRewards = checkinRewards;
    }

    public void setContinuityDays(int continuityDays) {
        this.continuityDays = continuityDays;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setTaskDefinitions(List<TaskDefinitionsBean> taskDefinitions) {
        this.taskDefinitions = taskDefinitions;
    }

    public void setTodayPoints(int todayPoints) {
        this.todayPoints = todayPoints;
    }

    /**
     * One check-in reward entry: date, title, reward type and status are kept as strings without
     * parsing, and rewardValue is an int.
     */
    public static class CheckinRewardsBean {
        private String date;
        private String rewardTitle;
        private String rewardType;
        private int rewardValue;
        private String status;

        public String getDate() {
            return date;
        }

        public String getRewardTitle() {
            return rewardTitle;
        }

        public String getRewardType() {
            return rewardType;
        }

        public int getRewardValue() {
            return rewardValue;
        }

        public String getStatus() {
            return status;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setRewardTitle(String rewardTitle) {
            this.rewardTitle = rewardTitle;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }

        public void setRewardValue(int rewardValue) {
            this.rewardValue = rewardValue;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One task that earns points, with its display text, icon, reward, trigger settings and the
     * user's progress on it; its status stays a raw string.
     */
    public static class TaskDefinitionsBean {
        private AppPageBean appPage;
        private String description;
        private String icon;
        private String rewardType;
        private int rewardValue;
        private String title;
        private boolean triggerIsClosed;
        private int triggerTimesLimit;
        /**
         * userRewardsCount and triggerTimesLimit are independent ints; no method here compares
         * them or caps one by the other.
         */
        private int userRewardsCount;
        private String userTasksStatus;

        public AppPageBean getAppPage() {
            return appPage;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getRewardType() {
            return rewardType;
        }

        public int getRewardValue() {
            return rewardValue;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The getter for triggerTimesLimit is named getTtriggerTimesLimit while its setter is
         * setTriggerTimesLimit, so callers must use these exact names.
         */
        public int getTtriggerTimesLimit() {
            return triggerTimesLimit;
        }

        public int getUserRewardsCount() {
            return userRewardsCount;
        }

        public String getUserTasksStatus() {
            return userTasksStatus;
        }

        public boolean isTriggerIsClosed() {
            return triggerIsClosed;
        }

        public void setAppPage(AppPageBean appPage) {
            this.appPage = appPage;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }

        public void setRewardValue(int rewardValue) {
            this.rewardValue = rewardValue;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTriggerIsClosed(boolean triggerIsClosed) {
            this.triggerIsClosed = triggerIsClosed;
        }

        public void setTriggerTimesLimit(int triggerTimesLimit) {
            this.triggerTimesLimit = triggerTimesLimit;
        }

        public void setUserRewardsCount(int userRewardsCount) {
            this.userRewardsCount = userRewardsCount;
        }

        public void setUserTasksStatus(String userTasksStatus) {
            this.userTasksStatus = userTasksStatus;
        }

    }
}
