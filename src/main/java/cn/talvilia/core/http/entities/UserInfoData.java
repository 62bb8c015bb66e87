/*
 * Describes a user profile and its nested records: oauths entries, a VIP membership, and a
 * user-group type with its own config and workflow history. Most of the class is plain accessors.
 * The one piece of logic is getVipMember, which stops returning a membership once its expiration
 * time has passed, parsing the stored date string through DateUtil. Instances travel between
 * Android components through Parcel, where the outer writeToParcel and the Parcel constructor
 * carry only a subset of the fields, in a fixed order both sides must share.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.util.DateUtil;

public class UserInfoData implements Parcelable {

    private String id;
    private String mobile;
    private String email;
    private String nickName;
    /**
     * This field, invitationCode, receiptApplicationTips, topUpTips and withdrawReviewTips are not
     * written to the parcel, so an instance rebuilt through CREATOR has them as null.
     */
    private String inviteUserActivityId;
    private String userType;
    private String iconUrl;
    private String gender;
    private String invitationCode;
    private List<OauthsBean> oauths;
    /**
     * Outside callers read this through getVipMember, which filters on expiry. Code inside the
     * class, such as writeToParcel, uses the raw value.
     */
    private VipmemberBean vipMember;
    private String receiptApplicationTips;
    private String topUpTips;
    private String withdrawReviewTips;

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getInviteUserActivityId() {
        return inviteUserActivityId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public List<OauthsBean> getOauths() {
        return oauths;
    }

    public String getReceiptApplicationTips() {
        return receiptApplicationTips;
    }

    public String getTopUpTips() {
        return topUpTips;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Returns the VIP membership only while it has not yet expired.
     */
    public VipmemberBean getVipMember() {
        // A missing membership returns null before any date parsing is attempted.
        if (vipMember == null) {
            return null;
        } else {
            // Compares the current epoch milliseconds with the parsed expiration and returns the
            // member only while now is strictly earlier. With an expiration of 1,000 ms, a clock
            // of 999 returns the member and a clock of 1,000 returns null. The check runs on every
            // call, so the same object can change from member to null as time passes.
            return System.currentTimeMillis() < DateUtil.parseIsoDate(VipmemberBean.expirationTimeOf(vipMember)).getTime() ? vipMember : null;
        }
    }

    public String getWithdrawReviewTips() {
        return withdrawReviewTips;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setInviteUserActivityId(String inviteUserActivityId) {
        this.inviteUserActivityId = inviteUserActivityId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOauths(List<OauthsBean> oauths) {
        this.oauths = oauths;
    }

    public void setReceiptApplicationTips(String receiptApplicationTips) {
        this.receiptApplicationTips = receiptApplicationTips;
    }

    public void setTopUpTips(String topUpTips) {
        this.topUpTips = topUpTips;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Stores the membership without checking its date. An already expired one can be set, and
     * getVipMember will then return null.
     */
    public void setVipMember(VipmemberBean vipMember) {
        this.vipMember = vipMember;
    }

    public void setWithdrawReviewTips(String withdrawReviewTips) {
        this.withdrawReviewTips = withdrawReviewTips;
    }

    /**
     * A group record whose Parcel form holds six strings. config and workflowTransitions are not
     * written, so they are null after a round trip through CREATOR.
     */
    public static class UserGroupsBean implements Parcelable {

        private ConfigBean config;
        private String status;
        private String name;
        private String id;
        private String userName;
        private String userMobile;
        private String iconUrl;
        private List<WorkflowTransitionsBean> workflowTransitions;

        public ConfigBean getConfig() {
            return config;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserName() {
            return userName;
        }

        public List<WorkflowTransitionsBean> getWorkflowTransitions() {
            return workflowTransitions;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWorkflowTransitions(List<WorkflowTransitionsBean> workflowTransitions) {
            this.workflowTransitions = workflowTransitions;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order status, name, id, userName, userMobile, iconUrl must match the Parcel
            // constructor's reads one for one.
            dest.writeString(this.status);
            dest.writeString(this.name);
            dest.writeString(this.id);
            dest.writeString(this.userName);
            dest.writeString(this.userMobile);
            dest.writeString(this.iconUrl);
        }

        public UserGroupsBean() {
        }

        public UserGroupsBean(Parcel in) {
            this.status = in.readString();
            this.name = in.readString();
            this.id = in.readString();
            this.userName = in.readString();
            this.userMobile = in.readString();
            this.iconUrl = in.readString();
        }

        public static final Parcelable.Creator<UserGroupsBean> CREATOR = new Parcelable.Creator<UserGroupsBean>() {
            @Override
            public UserGroupsBean createFromParcel(Parcel source) {
                return new UserGroupsBean(source);
            }

            @Override
            public UserGroupsBean[] newArray(int size) {
                return new UserGroupsBean[size];
            }
        };

        /**
         * Plain holder of a credit, two type strings and a value. It does not implement
         * Parcelable.
         */
        public static class ConfigBean {

            private int credit;
            private String preferential_type;
            private String usable_type;
            private double value;

            public int getCredit() {
                return credit;
            }

            public String getPreferential_type() {
                return preferential_type;
            }

            public String getUsable_type() {
                return usable_type;
            }

            public double getValue() {
                return value;
            }

            public void setCredit(int credit) {
                this.credit = credit;
            }

            public void setPreferential_type(String preferential_type) {
                this.preferential_type = preferential_type;
            }

            public void setUsable_type(String usable_type) {
                this.usable_type = usable_type;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        public static class WorkflowTransitionsBean implements Parcelable {

            private String status;
            private String description;
            /**
             * A 32-bit int, so values above 2,147,483,647 cannot be held here or in the parcel,
             * where writeInt carries it.
             */
            private int createdTime;

            public int getCreatedTime() {
                return createdTime;
            }

            public String getDescription() {
                return description;
            }

            public String getStatus() {
                return status;
            }

            public void setCreatedTime(int createdTime) {
                this.createdTime = createdTime;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.status);
                dest.writeString(this.description);
                // Written last as an int and read last by readInt in the Parcel constructor.
                dest.writeInt(this.createdTime);
            }

            public WorkflowTransitionsBean() {
            }

            public WorkflowTransitionsBean(Parcel in) {
                this.status = in.readString();
                this.description = in.readString();
                this.createdTime = in.readInt();
            }

            public static final Parcelable.Creator<WorkflowTransitionsBean> CREATOR = new Parcelable.Creator<WorkflowTransitionsBean>() {
                @Override
                public WorkflowTransitionsBean createFromParcel(Parcel source) {
                    return new WorkflowTransitionsBean(source);
                }

                @Override
                public WorkflowTransitionsBean[] newArray(int size) {
                    return new WorkflowTransitionsBean[size];
                }
            };
        }
    }

    /**
     * Membership record with an id and an expiration string. The string is parsed by
     * UserInfoData.getVipMember, not here.
     */
    public static class VipmemberBean implements Parcelable {

        private String id;
        private String expirationTime;

        /**
         * Returns the given bean's expiration string by dereferencing bean directly, so a null
         * argument throws NullPointerException. getVipMember calls it only after its own null
         * check.
         */
        public static String expirationTimeOf(VipmemberBean bean) {
            return bean.expirationTime;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public String getId() {
            return id;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id and then expirationTime, and the Parcel constructor reads them back in
            // that order.
            dest.writeString(this.id);
            dest.writeString(this.expirationTime);
        }

        public VipmemberBean() {
        }

        public VipmemberBean(Parcel in) {
            this.id = in.readString();
            this.expirationTime = in.readString();
        }

        public static final Creator<VipmemberBean> CREATOR = new Creator<VipmemberBean>() {
            @Override
            public VipmemberBean createFromParcel(Parcel source) {
                return new VipmemberBean(source);
            }

            @Override
            public VipmemberBean[] newArray(int size) {
                return new VipmemberBean[size];
            }
        };
    }

    /**
     * One entry of the oauths list, holding id, gateway, nickName, gender and iconUrl, all
     * parcelled as strings in that order.
     */
    public static class OauthsBean implements Parcelable {

        private String id;
        private String gateway;
        private String nickName;
        private String gender;
        private String iconUrl;

        public String getGateway() {
            return gateway;
        }

        public String getGender() {
            return gender;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.gateway);
            dest.writeString(this.nickName);
            dest.writeString(this.gender);
            dest.writeString(this.iconUrl);
        }

        public OauthsBean() {
        }

        public OauthsBean(Parcel in) {
            this.id = in.readString();
            this.gateway = in.readString();
            this.nickName = in.readString();
            this.gender = in.readString();
            this.iconUrl = in.readString();
        }

        public static final Creator<OauthsBean> CREATOR = new Creator<OauthsBean>() {
            @Override
            public OauthsBean createFromParcel(Parcel source) {
                return new OauthsBean(source);
            }

            @Override
            public OauthsBean[] newArray(int size) {
                return new OauthsBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.mobile);
        dest.writeString(this.email);
        dest.writeString(this.nickName);
        dest.writeString(this.userType);
        dest.writeString(this.iconUrl);
        dest.writeString(this.gender);
        // Writes the raw field rather than getVipMember, so an expired membership is still
        // parcelled and comes back, and its expiry is checked again on the next getVipMember call.
        // A null membership reads back as null.
        dest.writeParcelable(this.vipMember, flags);
        // writeTypedList stores the size and each element without class names, so the constructor
        // must read with OauthsBean.CREATOR. A null list returns as null.
        dest.writeTypedList(this.oauths);
    }

    public UserInfoData() {
    }

    public UserInfoData(Parcel in) {
        // Reads id, mobile, email, nickName, userType, iconUrl, gender, membership and oauths in
        // the order writeToParcel wrote them. Inserting a field on one side only shifts every
        // later read.
        this.id = in.readString();
        this.mobile = in.readString();
        this.email = in.readString();
        this.nickName = in.readString();
        this.userType = in.readString();
        this.iconUrl = in.readString();
        this.gender = in.readString();
        this.vipMember = in.readParcelable(VipmemberBean.class.getClassLoader());
        this.oauths = in.createTypedArrayList(OauthsBean.CREATOR);
    }

    /**
     * Android finds this static field by name to rebuild a UserInfoData from a Parcel.
     */
    public static final Creator<UserInfoData> CREATOR = new Creator<UserInfoData>() {
        @Override
        public UserInfoData createFromParcel(Parcel in) {
            return new UserInfoData(in);
        }

        @Override
        public UserInfoData[] newArray(int size) {
            return new UserInfoData[size];
        }
    };
}
