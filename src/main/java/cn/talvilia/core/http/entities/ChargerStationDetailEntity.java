/*
 * Holds the details of one charging station as plain fields with getters and setters, with nested
 * holder types for the service provider, the comments and their users, cars and images, and the
 * pictures. Almost every accessor just reads or writes its field. There are two exceptions: the
 * member price type ignores a null write, and the price list setter passes a non-empty list to
 * ChargePriceUtils.markLowestPrice right after storing it. No method checks that the AC and DC gun
 * counts agree with gunsCount or with each other. Lists and nested objects are kept by reference,
 * so the setters do not copy them.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

import app.util.ChargePriceUtils;

public class ChargerStationDetailEntity {
    /**
     * AC and DC each keep a total and an available count as separate ints with no bounds check, so
     * zero and negative values are stored as given.
     */
    private int acAvailableGunsCount;
    private int acGunsCount;
    private int acMaxPower;
    private String address;
    /**
     * The average rating is an int, so it cannot carry a fractional part.
     */
    private int avgStars;
    private String city;
    private String code;
    private int dcAvailableGunsCount;
    /**
     * This is kept apart from the DC total and available counts, and nothing here derives it from
     * them.
     */
    private int dcGunWillBeFilledCount;
    private int dcGunsCount;
    private int dcMaxPower;
    private String description;
    private String district;
    private boolean existRoadBooks;
    private int gunsCount;
    private String id;
    private String insuranceCompanyName;
    /**
     * The field name has an is prefix, but its accessors are isFavourite and setFavourite.
     */
    private boolean isFavourite;
    /**
     * Coordinates are stored as text, so a reader must parse them, and a null or malformed value
     * is not caught here.
     */
    private String latitude;
    private String longitude;
    private String name;
    private String parkingFee;
    private String province;
    private String serviceGroupQrcodeUrl;
    private String serviceHours;
    private ServiceProviderBean serviceProvider;
    private String serviceTel;
    /**
     * This count is set apart from stationComments, so it can differ from that list's size. For
     * example, a count of 12 and a list of 3 items are both stored as given.
     */
    private int stationCommentsCount;
    private String stationableType;
    private String status;
    /**
     * The AC and DC standards are separate string lists with no initializer, so each is null until
     * set.
     */
    private List<String> acChargingStandards;
    private List<CouponsBean> coupons;
    private List<String> dcChargingStandards;
    private List<String> peripheralFacilities;
    private List<PicturesBean> pictures;
    /**
     * This is normally filled through setPricesInfo, which runs the lowest-price marking on
     * non-empty lists.
     */
    private List<PricesInfoBean> pricesInfo;
    private List<StationCommentsBean> stationComments;
    private List<ChargingPackageBean> userChargingPackages;
    /**
     * Its accessors keep the field's is prefix, which gives isIsChargingPackageSupported and
     * setIsChargingPackageSupported.
     */
    private boolean isChargingPackageSupported;
    private boolean supportCharging;
    private List<GroupDiscountsBean> groupDiscounts;
    /**
     * This nested holder is null until set.
     */
    private IdleFeeEntityBean idleFee;
    /**
     * The field starts as an empty string rather than null, and setMemberPriceType refuses null,
     * so it stays non-null unless written without the setter. An empty value counts as not a
     * member day.
     */
    private String memberPriceType = "";

    /**
     * The station-level tag summary is a List, while each comment in StationCommentsBean holds its
     * tags as an array of the same element type.
     */
    private List<CommentTagSummaryEntity> tagSummary;

    public int getAcAvailableGunsCount() {
        return acAvailableGunsCount;
    }

    public List<String> getAcChargingStandards() {
        return acChargingStandards;
    }

    public int getAcGunsCount() {
        return acGunsCount;
    }

    public int getAcMaxPower() {
        return acMaxPower;
    }

    public String getAddress() {
        return address;
    }

    public int getAvgStars() {
        return avgStars;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public int getDcAvailableGunsCount() {
        return dcAvailableGunsCount;
    }

    public List<String> getDcChargingStandards() {
        return dcChargingStandards;
    }

    public int getDcGunWillBeFilledCount() {
        return dcGunWillBeFilledCount;
    }

    public int getDcGunsCount() {
        return dcGunsCount;
    }

    public int getDcMaxPower() {
        return dcMaxPower;
    }

    public String getDescription() {
        return description;
    }

    public String getDistrict() {
        return district;
    }

    public List<GroupDiscountsBean> getGroupDiscounts() {
        return groupDiscounts;
    }

    public int getGunsCount() {
        return gunsCount;
    }

    public String getId() {
        return id;
    }

    public IdleFeeEntityBean getIdleFee() {
        return idleFee;
    }

    public String getInsuranceCompanyName() {
        return insuranceCompanyName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getParkingFee() {
        return parkingFee;
    }

    public List<String> getPeripheralFacilities() {
        return peripheralFacilities;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public List<PricesInfoBean> getPricesInfo() {
        return pricesInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getServiceGroupQrcodeUrl() {
        return serviceGroupQrcodeUrl;
    }

    public String getServiceHours() {
        return serviceHours;
    }

    public ServiceProviderBean getServiceProvider() {
        return serviceProvider;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public List<StationCommentsBean> getStationComments() {
        return stationComments;
    }

    public int getStationCommentsCount() {
        return stationCommentsCount;
    }

    public String getStationableType() {
        return stationableType;
    }

    public String getStatus() {
        return status;
    }

    public List<CommentTagSummaryEntity> getTagSummary() {
        return tagSummary;
    }

    public List<ChargingPackageBean> getUserChargingPackages() {
        return userChargingPackages;
    }

    public boolean isExistRoadBooks() {
        return existRoadBooks;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public boolean isIsChargingPackageSupported() {
        return isChargingPackageSupported;
    }

    /**
     * This returns true only on an exact, case-sensitive match with member_day_price. The null
     * check covers writes that skip setMemberPriceType, because the setter itself never stores
     * null. For example, both the default empty string and MEMBER_DAY_PRICE give false.
     */
    public boolean isMemberDay() {
        if (memberPriceType == null) {
            return false;
        }
        return memberPriceType.equals("member_day_price");
    }

    public boolean isSupportCharging() {
        return supportCharging;
    }

    public void setAcAvailableGunsCount(int acAvailableGunsCount) {
        this.acAvailableGunsCount = acAvailableGunsCount;
    }

    public void setAcChargingStandards(List<String> acChargingStandards) {
        this.acChargingStandards = acChargingStandards;
    }

    public void setAcGunsCount(int acGunsCount) {
        this.acGunsCount = acGunsCount;
    }

    public void setAcMaxPower(int acMaxPower) {
        this.acMaxPower = acMaxPower;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvgStars(int avgStars) {
        this.avgStars = avgStars;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public void setDcAvailableGunsCount(int dcAvailableGunsCount) {
        this.dcAvailableGunsCount = dcAvailableGunsCount;
    }

    public void setDcChargingStandards(List<String> dcChargingStandards) {
        this.dcChargingStandards = dcChargingStandards;
    }

    public void setDcGunWillBeFilledCount(int dcGunWillBeFilledCount) {
        this.dcGunWillBeFilledCount = dcGunWillBeFilledCount;
    }

    public void setDcGunsCount(int dcGunsCount) {
        this.dcGunsCount = dcGunsCount;
    }

    public void setDcMaxPower(int dcMaxPower) {
        this.dcMaxPower = dcMaxPower;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setExistRoadBooks(boolean existRoadBooks) {
        this.existRoadBooks = existRoadBooks;
    }

    /**
     * The parameter drops the is prefix, so the assignment to isFavourite needs no this qualifier.
     */
    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public void setGroupDiscounts(List<GroupDiscountsBean> groupDiscounts) {
        this.groupDiscounts = groupDiscounts;
    }

    public void setGunsCount(int gunsCount) {
        this.gunsCount = gunsCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdleFee(IdleFeeEntityBean idleFee) {
        this.idleFee = idleFee;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    public void setIsChargingPackageSupported(boolean isChargingPackageSupported) {
        this.isChargingPackageSupported = isChargingPackageSupported;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * A null argument leaves the previous value in place, which is initially the empty string. Any
     * other string, including an empty one, replaces it.
     */
    public void setMemberPriceType(String memberPriceType) {
        if (memberPriceType == null) {
            return;
        }
        this.memberPriceType = memberPriceType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParkingFee(String parkingFee) {
        this.parkingFee = parkingFee;
    }

    public void setPeripheralFacilities(List<String> peripheralFacilities) {
        this.peripheralFacilities = peripheralFacilities;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    /**
     * The list is stored first, and then that same stored list is passed to
     * ChargePriceUtils.markLowestPrice. Anything the helper changes is therefore visible through
     * getPricesInfo and to the caller that passed the list in.
     */
    public void setPricesInfo(List<PricesInfoBean> pricesInfo) {
        this.pricesInfo = pricesInfo;
        // A null or empty list is still stored but skips the helper. Without the null test, size()
        // would throw, and an empty list gives the helper nothing to work on.
        if(pricesInfo == null || pricesInfo.size() == 0)
            return;
        ChargePriceUtils.markLowestPrice(this.pricesInfo);
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setServiceGroupQrcodeUrl(String serviceGroupQrcodeUrl) {
        this.serviceGroupQrcodeUrl = serviceGroupQrcodeUrl;
    }

    public void setServiceHours(String serviceHours) {
        this.serviceHours = serviceHours;
    }

    public void setServiceProvider(ServiceProviderBean serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public void setStationComments(List<StationCommentsBean> stationComments) {
        this.stationComments = stationComments;
    }

    public void setStationCommentsCount(int stationCommentsCount) {
        this.stationCommentsCount = stationCommentsCount;
    }

    public void setStationableType(String stationableType) {
        this.stationableType = stationableType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupportCharging(boolean supportCharging) {
        this.supportCharging = supportCharging;
    }

    public void setTagSummary(List<CommentTagSummaryEntity> tagSummary) {
        this.tagSummary = tagSummary;
    }

    public void setUserChargingPackages(List<ChargingPackageBean> userChargingPackages) {
        this.userChargingPackages = userChargingPackages;
    }

    /**
     * This is the provider attached to a station: an id, a logo string and a name, none of them
     * checked.
     */
    public static class ServiceProviderBean {
        private String id;
        private String logo;
        private String name;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One station comment with its author, rating, tags and images. The stars value is a plain int
     * with no range check, and createdAt is kept as text, so sorting or formatting by date needs
     * parsing first.
     */
    public static class StationCommentsBean {
        private String content;
        private int stationCommentRepliesCount;
        private int stars;
        private UserBean user;
        private String createdAt;
        private String id;
        private boolean hasOrderInAMonth;
        private boolean isAnonymous;
        /**
         * The tags are held as an array here, while the station's tagSummary is a List, so code
         * that handles both must cope with the two container kinds.
         */
        private CommentTagSummaryEntity[] tags;
        private List<ImagesBean> images;

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getId() {
            return id;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public int getStars() {
            return stars;
        }

        public int getStationCommentRepliesCount() {
            return stationCommentRepliesCount;
        }

        public CommentTagSummaryEntity[] getTags() {
            return tags;
        }

        public UserBean getUser() {
            return user;
        }

        public boolean isAnonymous() {
            return isAnonymous;
        }

        public boolean isHasOrderInAMonth() {
            return hasOrderInAMonth;
        }

        /**
         * This writes the isAnonymous field, which is read back through isAnonymous().
         */
        public void setAnonymous(boolean anonymous) {
            isAnonymous = anonymous;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setHasOrderInAMonth(boolean hasOrderInAMonth) {
            this.hasOrderInAMonth = hasOrderInAMonth;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public void setStars(int stars) {
            this.stars = stars;
        }

        public void setStationCommentRepliesCount(int stationCommentRepliesCount) {
            this.stationCommentRepliesCount = stationCommentRepliesCount;
        }

        public void setTags(CommentTagSummaryEntity[] tags) {
            this.tags = tags;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * This is the author of a comment. The setter stores the verified cars list as given, so
         * it may be null or empty.
         */
        public static class UserBean {
            private String avatar;
            private String id;
            private boolean isMember;
            private String mobile;
            private String nickName;
            private List<VerifiedCarsBean> verifiedCars;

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

            public List<VerifiedCarsBean> getVerifiedCars() {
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

            /**
             * The setter is named setIsMember while the getter is isMember.
             */
            public void setIsMember(boolean member) {
                isMember = member;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setVerifiedCars(List<VerifiedCarsBean> verifiedCars) {
                this.verifiedCars = verifiedCars;
            }

            /**
             * One car linked to the comment author, held as brand, type and plate text.
             */
            public static class VerifiedCarsBean {
                private String carBrandName;
                private String carTypeName;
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
         * Four string variants of one comment image: the original plus size1x, size2x and size3x.
         * Choosing which one to use is left to the code that reads this object.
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
    }

    /**
     * A station picture, reduced to a single medium URL string.
     */
    public static class PicturesBean {
        private String mediumUrl;

        public String getMediumUrl() {
            return mediumUrl;
        }

        public void setMediumUrl(String mediumUrl) {
            this.mediumUrl = mediumUrl;
        }
    }
}
