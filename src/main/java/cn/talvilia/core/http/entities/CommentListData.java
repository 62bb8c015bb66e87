/*
 * Holds one page of a station's comments: totalPages for paging and a list of results. Each result
 * carries the comment text, a star count, two flags, a small station reference, images at several
 * sizes, the author with verified cars, replies that each pair a writer with the person answered,
 * and tag summaries. Every nested class is a plain holder whose fields stay null, false or 0 until
 * set. Static nested classes can be created without an enclosing instance.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

/**
 * A page of a station's comments with their replies.
 */
public class CommentListData {
    /**
     * Tells a caller when to stop loading pages; it stays 0 if never set.
     */
    private int totalPages;
    private List<ResultsBean> results;

    public int getTotalPages() {
        return totalPages;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * One comment with everything needed to show it and its replies.
     */
    public static class ResultsBean {
        private String id;
        private String content;
        private String createdAt;
        /**
         * Stored as given; no range is enforced here.
         */
        private int stars;
        /**
         * Its accessors are isAnonymous and setAnonymous, so bean-property tools see a property
         * named anonymous while the field is named isAnonymous; a mapping by field name and one by
         * property name therefore look for different keys.
         */
        private boolean isAnonymous;
        private boolean hasOrderInAMonth;
        /**
         * Only id and name, enough to label or link the station.
         */
        private EvChargingStationBean evChargingStation;
        /**
         * Each entry carries four strings for one image; which one to show is left to the caller.
         */
        private List<ImagesBean> images;
        private UserBean user;
        /**
         * Stored exactly as given; no filtering happens in this class.
         */
        private List<NoRejectedStationCommentRepliesBean> noRejectedStationCommentReplies;
        /**
         * Uses the same type as the station tag summaries, so one tag class describes both.
         */
        private List<CommentTagSummaryEntity> tags;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getStars() {
            return stars;
        }

        public boolean isAnonymous() {
            return isAnonymous;
        }

        public boolean isHasOrderInAMonth() {
            return hasOrderInAMonth;
        }

        public EvChargingStationBean getEvChargingStation() {
            return evChargingStation;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public UserBean getUser() {
            return user;
        }

        public List<NoRejectedStationCommentRepliesBean> getNoRejectedStationCommentReplies() {
            return noRejectedStationCommentReplies;
        }

        public List<CommentTagSummaryEntity> getTags() {
            return tags;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setStars(int stars) {
            this.stars = stars;
        }

        /**
         * Follows the JavaBeans rule for boolean setters, dropping the "is" from the field name.
         */
        public void setAnonymous(boolean isAnonymous) {
            this.isAnonymous = isAnonymous;
        }

        public void setHasOrderInAMonth(boolean hasOrderInAMonth) {
            this.hasOrderInAMonth = hasOrderInAMonth;
        }

        public void setEvChargingStation(EvChargingStationBean evChargingStation) {
            this.evChargingStation = evChargingStation;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setNoRejectedStationCommentReplies(List<NoRejectedStationCommentRepliesBean> noRejectedStationCommentReplies) {
            this.noRejectedStationCommentReplies = noRejectedStationCommentReplies;
        }

        public void setTags(List<CommentTagSummaryEntity> tags) {
            this.tags = tags;
        }

        /**
         * Minimal station reference inside a comment.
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
         * Four strings for one image; nothing here picks among them.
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
         * One reply, linking the person who wrote it with the person it answers.
         */
        public static class NoRejectedStationCommentRepliesBean {
            private String id;
            private String content;
            private String createdAt;
            private PersonBean person;
            /**
             * Both ends of a reply use PersonBean, so a line such as "A replied to B" comes from
             * person and repliedPerson.
             */
            private PersonBean repliedPerson;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public PersonBean getPerson() {
                return person;
            }

            public PersonBean getRepliedPerson() {
                return repliedPerson;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setPerson(PersonBean person) {
                this.person = person;
            }

            public void setRepliedPerson(PersonBean repliedPerson) {
                this.repliedPerson = repliedPerson;
            }

            /**
             * Id, name and avatar of a person in a reply; it is lighter than UserBean, which has a
             * nickName and more fields.
             */
            public static class PersonBean {
                private String id;
                private String name;
                private String avatar;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }

        /**
         * The comment's author, with membership and verified cars.
         */
        public static class UserBean {
            private String id;
            private String nickName;
            private String avatar;
            private String mobile;
            /**
             * Same accessor naming as isAnonymous: isMember and setMember make a bean property
             * named member.
             */
            private boolean isMember;
            private List<VerifiedCarsBean> verifiedCars;

            public String getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getMobile() {
                return mobile;
            }

            public boolean isMember() {
                return isMember;
            }

            /**
             * Null or empty when the author has no verified car recorded.
             */
            public List<VerifiedCarsBean> getVerifiedCars() {
                return verifiedCars;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            /**
             * Drops the "is" like the other boolean setters.
             */
            public void setMember(boolean isMember) {
                this.isMember = isMember;
            }

            public void setVerifiedCars(List<VerifiedCarsBean> verifiedCars) {
                this.verifiedCars = verifiedCars;
            }

            /**
             * Carries brand and model as display names only, unlike CarBrandData and CarTypeData,
             * which also carry ids.
             */
            public static class VerifiedCarsBean {
                private String carBrandName;
                private String carTypeName;

                public String getCarBrandName() {
                    return carBrandName;
                }

                public String getCarTypeName() {
                    return carTypeName;
                }

                public void setCarBrandName(String carBrandName) {
                    this.carBrandName = carBrandName;
                }

                public void setCarTypeName(String carTypeName) {
                    this.carTypeName = carTypeName;
                }
            }
        }
    }
}
