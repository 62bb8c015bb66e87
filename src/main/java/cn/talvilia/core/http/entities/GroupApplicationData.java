package cn.talvilia.core.http.entities;

/**
 * An application to join a group; createdAt is in seconds.
 */
public class GroupApplicationData {
    private String id;
    private String status;
    private String rejectDescription;
    private long createdAt;
    private GroupBean group;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getRejectDescription() {
        return rejectDescription;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public GroupBean getGroup() {
        return group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRejectDescription(String rejectDescription) {
        this.rejectDescription = rejectDescription;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public static class GroupBean {
        private String id;
        private String serialNumber;
        private String groupName;

        public String getId() {
            return id;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }
}
