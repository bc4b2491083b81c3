/*
 * Holds app-wide flags and counters as static fields, reachable from any screen through plain
 * getters and setters. Values last for the life of the process and start at 0 unless set; the file
 * list starts empty.
 */
package com.brivarel.happywedding.Check;

import com.brivarel.happywedding.Model.ModelFileRead;

import java.util.ArrayList;

public class CheckArraylist {
    static  ArrayList<ModelFileRead> fileReads=new ArrayList<>();
    static int promotioncheck=0;
    static  int Taskcheck;
    static int Favcheck=0;
    static int cachecheck;
    static int click=0;
    static int adshow=0;
    /**
     * Read by ADopterViewPagerOnline, where 1 picks the first page layout and any other value
     * picks the second.
     */
    static int urltype;
    static int backpress;
    static int backpress1;

    public static int getShfil() {
        return shfil;
    }

    public static void setShfil(int shfil) {
        CheckArraylist.shfil = shfil;
    }

    /**
     * Set by FlipbuttonFragment to the saved "num" preference plus 10 when the category file
     * exists; for example, 5 becomes 15.
     */
    static int shfil;
    public static int getBackpress1() {
        return backpress1;
    }

    public static void setBackpress1(int backpress1) {
        CheckArraylist.backpress1 = backpress1;
    }

    /**
     * Overwrites the counter, unlike the no-argument setAdshow below, which adds to it.
     */
    public static void setAdshow(int adshow) {
        CheckArraylist.adshow = adshow;
    }

    public static int getBackpress() {
        return backpress;
    }

    public static void setBackpress(int backpress) {
        CheckArraylist.backpress = backpress;
    }

    public static int getUrltype() {
        return urltype;
    }

    public static void setUrltype(int urltype) {
        CheckArraylist.urltype = urltype;
    }

    public static int getAdshow() {
        return adshow;
    }

    /**
     * Despite the setter name, this adds one to adshow on each call; for example, 2 becomes 3.
     */
    public static void setAdshow() {
        CheckArraylist.adshow++;
    }

    public static int getCachecheck() {
        return cachecheck;
    }

    public static void setCachecheck(int cachecheck) {
        CheckArraylist.cachecheck = cachecheck;
    }

    public static int getFavcheck() {
        return Favcheck;
    }

    public static void setFavcheck(int favcheck) {
        Favcheck = favcheck;
    }

    public static int getTaskcheck() {
        return Taskcheck;
    }


    public static void setTaskcheck(int taskcheck) {
        Taskcheck = taskcheck;
    }

    public static int getClick() {
        return click;
    }

    public static void setClick(int click) {
        CheckArraylist.click = click;
    }

    public static int getPromotioncheck() {
        return promotioncheck;
    }

    public static void setPromotioncheck(int promotioncheck) {
        CheckArraylist.promotioncheck = promotioncheck;
    }

    public static ArrayList<ModelFileRead> getFileReads() {
        return fileReads;
    }

    /**
     * Replaces the list reference; lists handed out earlier by getFileReads keep pointing to the
     * old one.
     */
    public static void setFileReads(ArrayList<ModelFileRead> fileReads) {
        CheckArraylist.fileReads = fileReads;
    }
}
