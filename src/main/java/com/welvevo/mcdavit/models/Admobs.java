/*
 * Holds the ad settings read from the server's admob.json; with no setters, Gson fills the fields
 * by name, and every value, including the on/off flag, is a string.
 */
package com.welvevo.mcdavit.models;

public class Admobs {
    private String appid, bannerid, interstitialid, rewardid, is_admob_on;

    public String getAppid() { return appid; }
    public String getBannerid() { return bannerid; }
    public String getInterstitialid() { return interstitialid; }
    public String getRewardid() { return rewardid; }
    public String getIs_admob_on() { return is_admob_on; }
}
