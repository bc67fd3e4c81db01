/*
 * Holds the pieces of one player's avatar address in static fields that the whole program shares,
 * and joins them into an image URL. Callers set the zone, last, middle, user id and photo number
 * first. Building the URL then reads all five.
 */
package com.quaretro.get.player.avatar;

public class PlayerAvatar {

    /**
     * Each field is static, so it holds one value for the whole run, and a later setter call
     * replaces it for every caller.
     */
    private static String photoNumber;
    private static String userId;
    private static String zoneId;
    private static String last;
    private static String middle;

    public static void setUserId(String uid){
        userId = uid;
    }

    public static void setZoneId(String zone){
        zoneId = zone;
    }

    public static void setPhotoNumber(String number){
        photoNumber = number;
    }

    public static void setLast(String value){
        last = value;
    }

    public static void setMiddle(String value){
        middle = value;
    }

    public static String getUserId(){
        return userId;
    }

    public static String getZoneId(){
        return zoneId;
    }

    public static String getPhotoNumber(){
        return photoNumber;
    }

    public static String getLast(){
        return last;
    }

    public static String getMiddle(){
        return middle;
    }

    public static String getPlayerAvatarApi(){
        return "http://face.yuanzhanapp.com/";
    }

    /**
     * Builds base + zone/last/middle/userId_photoNumber.jpg. For example, zone "3", last "7",
     * middle "12", user "42" and photo "1" give the base followed by 3/7/12/42_1.jpg. Any part
     * still unset makes concat throw NullPointerException.
     */
    public static String getPlayerAvatarUrl(){
        return getPlayerAvatarApi().
                concat(getZoneId().concat("/").
                concat(getLast().concat("/").
                concat(getMiddle().concat("/").
                concat(getUserId().concat("_").
                concat(getPhotoNumber().concat(".jpg"))))));
    }

}
