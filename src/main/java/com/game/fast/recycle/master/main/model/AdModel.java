/*
 * Gson-mapped ad configuration: each JSON key holds a list of ad entries for one placement, plus a
 * cache time and a click limit. BaseAdModel describes one entry by id, name, style and priority.
 * Getters and setters do no validation, so any key absent from the JSON leaves its field null,
 * including the boxed Long and Integer values.
 */
package com.game.fast.recycle.master.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdModel {

    /**
     * JSON keys differ from the Java names, e.g. "back_ad" fills backInsert and "click_ad" fills
     * forwardInsert; renaming a Java field keeps parsing intact, while changing a SerializedName
     * value stops the existing key from being read.
     */
    @SerializedName("back_ad")
    private List<BaseAdModel> backInsert;

    @SerializedName("banner_ad")
    private List<BaseAdModel> bannerAd;

    @SerializedName("cache_time")
    private Long cacheTime;

    @SerializedName("click_limit")
    private Integer clickLimit;

    /**
     * Filled from "click_ad", not from a key matching the field name.
     */
    @SerializedName("click_ad")
    private List<BaseAdModel> forwardInsert;

    @SerializedName("native_ad_main")
    private List<BaseAdModel> mainNative;

    @SerializedName("open_ad")
    private List<BaseAdModel> openAd;

    @SerializedName("reward_ad")
    private List<BaseAdModel> recoverReward;

    @SerializedName("native_ad_scanning")
    private List<BaseAdModel> scanNative;

    /**
     * Filled from "reward_i_ad", which is separate from the "reward_ad" list held in
     * recoverReward.
     */
    @SerializedName("reward_i_ad")
    private List<BaseAdModel> speedRInsert;

    @SerializedName("splash_ad")
    private List<BaseAdModel> splashInsert;

    public List<BaseAdModel> getBackInsert() {
        return backInsert;
    }

    public List<BaseAdModel> getBannerAd() {
        return bannerAd;
    }

    public Long getCacheTime() {
        return cacheTime;
    }

    public Integer getClickLimit() {
        return clickLimit;
    }

    public List<BaseAdModel> getForwardInsert() {
        return forwardInsert;
    }

    public List<BaseAdModel> getMainNative() {
        return mainNative;
    }

    public List<BaseAdModel> getOpenAd() {
        return openAd;
    }

    public List<BaseAdModel> getRecoverReward() {
        return recoverReward;
    }

    public List<BaseAdModel> getScanNative() {
        return scanNative;
    }

    public List<BaseAdModel> getSpeedRInsert() {
        return speedRInsert;
    }

    public List<BaseAdModel> getSplashInsert() {
        return splashInsert;
    }

    public void setBackInsert(List<BaseAdModel> backInsert) {
        this.backInsert = backInsert;
    }

    public void setBannerAd(List<BaseAdModel> bannerAd) {
        this.bannerAd = bannerAd;
    }

    public void setCacheTime(Long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setClickLimit(Integer clickLimit) {
        this.clickLimit = clickLimit;
    }

    public void setForwardInsert(List<BaseAdModel> forwardInsert) {
        this.forwardInsert = forwardInsert;
    }

    public void setMainNative(List<BaseAdModel> mainNative) {
        this.mainNative = mainNative;
    }

    public void setOpenAd(List<BaseAdModel> openAd) {
        this.openAd = openAd;
    }

    public void setRecoverReward(List<BaseAdModel> recoverReward) {
        this.recoverReward = recoverReward;
    }

    public void setScanNative(List<BaseAdModel> scanNative) {
        this.scanNative = scanNative;
    }

    public void setSpeedRInsert(List<BaseAdModel> speedRInsert) {
        this.speedRInsert = speedRInsert;
    }

    public void setSplashInsert(List<BaseAdModel> splashInsert) {
        this.splashInsert = splashInsert;
    }

    /**
     * Static nested so Gson can create entries without an enclosing AdModel instance.
     */
    public static class BaseAdModel {

        @SerializedName("id")
        private String adId;

        @SerializedName("name")
        private String adName;

        /**
         * The JSON key is "style"; it is stored and exposed as adType.
         */
        @SerializedName("style")
        private String adType;

        /**
         * Null when an entry omits it; nothing in this class orders entries by priority.
         */
        @SerializedName("priority")
        private Integer priority;

        public String getAdId() {
            return adId;
        }

        public String getAdName() {
            return adName;
        }

        public String getAdType() {
            return adType;
        }

        public Integer getPriority() {
            return priority;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public void setPriority(Integer priority) {
            this.priority = priority;
        }
    }
}
