package com.quaretro.get.player.avatar;

/**
 * All fields are static, so the class holds one avatar's parts, shared by every caller; set all
 * five before building the URL.
 */
public class PlayerAvatar {

    private static String pn;
    private static String id;
    private static String server;
    private static String last;
    private static String middle;

    public static void setUserId(String uid){
        id = uid;
    }

    public static void setZoneId(String zone){
        server = zone;
    }

    public static void setPhotoNumber(String number){
        pn = number;
    }

    public static void setLast(String value){
        last = value;
    }

    public static void setMiddle(String value){
        middle = value;
    }

    public static String getUserId(){
        return id;
    }

    public static String getZoneId(){
        return server;
    }

    public static String getPhotoNumber(){
        return pn;
    }

    public static String getLast(){
        return last;
    }

    public static String getMiddle(){
        return middle;
    }

    public static String getPlayerAvatarApi(){
        String api;
        api = "http://face.yuanzhanapp.com/";
        return api;
    }

    public static String getPlayerAvatarUrl(){
        String url;
        // Any unset part throws NullPointerException from concat. Zone "2001", last "12", middle
        // "34", user "567", photo "1" give the base plus "2001/12/34/567_1.jpg".
        url = getPlayerAvatarApi().
                concat(getZoneId().concat("/").
                concat(getLast().concat("/").
                concat(getMiddle().concat("/").
                concat(getUserId().concat("_").
                concat(getPhotoNumber().concat(".jpg"))))));
        return url;
    }

}
