/*
 * Holds one entry of a station comment list: the text, creation time, star count, anonymity flag,
 * whether the author had an order within a month, the station, images, author, visible replies and
 * tag summaries. Its fields and accessors use the nested types of CommentListData.ResultsBean, so
 * values built from that class plug straight in. The same-named static classes declared inside
 * this class are distinct types with the same shapes, and Java will not let an instance of one
 * stand in for the other. Accessors pass lists and objects by reference, so a caller that edits a
 * returned list edits the entry's own list.
 */
package cn.talvilia.core.http.entities;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 评论列表的Item数据封装
 */
public class CommentItemData {

    /**
     * Comment body as given; no trimming or length check is done here.
     */
    private String content;
    /**
     * Creation time kept as an unparsed string; nothing in this class formats or orders entries by
     * it.
     */
    private String createdAt;
    private CommentListData.ResultsBean.EvChargingStationBean evChargingStation;
    private String id;
    private List<CommentListData.ResultsBean.ImagesBean> images;
    /**
     * With isAnonymous() and setAnonymous(), JavaBeans naming makes the property "anonymous", not
     * "isAnonymous".
     */
    private boolean isAnonymous;

    /**
     * Primitive int with no range check, so an entry whose stars were never set reads as 0.
     */
    private int stars;
    private CommentListData.ResultsBean.UserBean user;
    /**
     * Exposed through isHasOrderInAMonth() and setHasOrderInAMonth(), so the bean property name
     * matches the field name.
     */
    private boolean hasOrderInAMonth;
    /**
     * Replies use CommentListData's reply type; each reply carries its author and the person
     * replied to.
     */
    private List<CommentListData.ResultsBean.NoRejectedStationCommentRepliesBean> noRejectedStationCommentReplies;
    /**
     * Tag summaries; null if never set, as with every list field here.
     */
    private List<CommentTagSummaryEntity> tags;

// **************GETTER实现*****************

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public CommentListData.ResultsBean.EvChargingStationBean getEvChargingStation() {
        return evChargingStation;
    }

    public String getId() {
        return id;
    }

    public List<CommentListData.ResultsBean.ImagesBean> getImages() {
        return images;
    }

    public List<CommentListData.ResultsBean.NoRejectedStationCommentRepliesBean> getNoRejectedStationCommentReplies() {
        return noRejectedStationCommentReplies;
    }

    public int getStars() {
        return stars;
    }

    public List<CommentTagSummaryEntity> getTags() {
        return tags;
    }

    public CommentListData.ResultsBean.UserBean getUser() {
        return user;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public boolean isHasOrderInAMonth() {
        return hasOrderInAMonth;
    }

// **************SETTER实现*****************

    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }
    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEvChargingStation(CommentListData.ResultsBean.EvChargingStationBean evChargingStation) {
        this.evChargingStation = evChargingStation;
    }

    public void setHasOrderInAMonth(boolean hasOrderInAMonth) {
        this.hasOrderInAMonth = hasOrderInAMonth;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<CommentListData.ResultsBean.ImagesBean> images) {
        this.images = images;
    }

    public void setNoRejectedStationCommentReplies(List<CommentListData.ResultsBean.NoRejectedStationCommentRepliesBean> noRejectedStationCommentReplies) {
        this.noRejectedStationCommentReplies = noRejectedStationCommentReplies;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public void setTags(List<CommentTagSummaryEntity> tags) {
        this.tags = tags;
    }

    public void setUser(CommentListData.ResultsBean.UserBean user) {
        this.user = user;
    }

        /**
         * Station reference as an id and name pair. It is a separate type from
         * CommentListData.ResultsBean.EvChargingStationBean, which the evChargingStation field
         * uses.
         */
        public static class EvChargingStationBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Image links as strings: the original plus three sized variants named 1x, 2x and 3x.
         * Nothing here checks that any of them is present.
         */
        public static class ImagesBean {
            private String original;
            private String size1x;
            private String size2x;
            private String size3x;

            public String getOriginal() {
                return original;
            }

            public String getSize1x() {
                return size1x;
            }

            public String getSize2x() {
                return size2x;
            }

            public String getSize3x() {
                return size3x;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public void setSize1x(String size1x) {
                this.size1x = size1x;
            }

            public void setSize2x(String size2x) {
                this.size2x = size2x;
            }

            public void setSize3x(String size3x) {
                this.size3x = size3x;
            }
        }

        /**
         * Comment author: avatar, id, member flag, mobile, nickname and verified cars. setMember
         * and isMember give the bean property "member".
         */
        public static class UserBean {
            private String avatar;
            private String id;
            private boolean isMember;
            private String mobile;
            private String nickName;
            /**
             * Typed with CommentListData's VerifiedCarsBean, not the VerifiedCarsBean declared
             * inside this class, so the alternate JSON names below apply only to objects of this
             * inner type.
             */
            private List<CommentListData.ResultsBean.UserBean.VerifiedCarsBean> verifiedCars;

            public String getAvatar() {
                return avatar;
            }

            public String getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNickName() {
                return nickName;
            }

            public List<CommentListData.ResultsBean.UserBean.VerifiedCarsBean> getVerifiedCars() {
                return verifiedCars;
            }

            public boolean isMember() {
                return isMember;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMember(boolean member) {
                isMember = member;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setVerifiedCars(List<CommentListData.ResultsBean.UserBean.VerifiedCarsBean> verifiedCars) {
                this.verifiedCars = verifiedCars;
            }

            public static class VerifiedCarsBean {
                /**
                 * fastjson's alternateNames lets deserialization also fill this field from the key
                 * "other_car_brand", in addition to its own name.
                 */
                @JSONField(alternateNames = "other_car_brand")
                private String carBrandName;
                /**
                 * Likewise filled from "other_car_type" when that key is present.
                 */
                @JSONField(alternateNames = "other_car_type")
                private String carTypeName;
                /**
                 * Plate number kept as a plain string with no format check.
                 */
                private String plateNumber;

                public String getCarBrandName() {
                    return carBrandName;
                }

                public String getCarTypeName() {
                    return carTypeName;
                }

                public String getPlateNumber() {
                    return plateNumber;
                }

                public void setCarBrandName(String carBrandName) {
                    this.carBrandName = carBrandName;
                }

                public void setCarTypeName(String carTypeName) {
                    this.carTypeName = carTypeName;
                }

                public void setPlateNumber(String plateNumber) {
                    this.plateNumber = plateNumber;
                }
            }
        }

        /**
         * One reply under the comment, with its content, creation time, id, the replying person
         * and the person being replied to.
         */
        public static class NoRejectedStationCommentRepliesBean {
            private String content;
            private String createdAt;
            private String id;
            /**
             * person and repliedPerson both use CommentListData's PersonBean, not the PersonBean
             * nested below.
             */
            private CommentListData.ResultsBean.NoRejectedStationCommentRepliesBean.PersonBean person;
            private CommentListData.ResultsBean.NoRejectedStationCommentRepliesBean.PersonBean repliedPerson;

            public String getContent() {
                return content;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public String getId() {
                return id;
            }

            public CommentListData.ResultsBean.NoRejectedStationCommentRepliesBean.PersonBean getPerson() {
                return person;
            }

            public CommentListData.ResultsBean.NoRejectedStationCommentRepliesBean.PersonBean getRepliedPerson() {
                return repliedPerson;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPerson(CommentListData.ResultsBean.NoRejectedStationCommentRepliesBean.PersonBean person) {
                this.person = person;
            }

            public void setRepliedPerson(CommentListData.ResultsBean.NoRejectedStationCommentRepliesBean.PersonBean repliedPerson) {
                this.repliedPerson = repliedPerson;
            }

            /**
             * A party in a reply: avatar, id, name, and the personableId and personableType
             * strings, all stored as given.
             */
            public static class PersonBean {
                private String avatar;
                private String id;
                private String name;
                private String personableId;
                private String personableType;

                public String getAvatar() {
                    return avatar;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getPersonableId() {
                    return personableId;
                }

                public String getPersonableType() {
                    return personableType;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPersonableId(String personableId) {
                    this.personableId = personableId;
                }

                public void setPersonableType(String personableType) {
                    this.personableType = personableType;
                }
            }
        }
    }
