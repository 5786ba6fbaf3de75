/*
 * Describes a type tile with an id, a title, an optional description, and either a lottie file
 * name with an image path or a cover resource id. Five constructors fill different subsets of
 * these fields. Fields a constructor does not take stay null for strings and 0 for ints. So
 * coverResId is 0 on items built with a file name, and lottieFileName is null on items built with
 * a cover id. Constructors and some setters call refreshLayout or markLottieChange, which read no
 * state and return constants.
 */
package com.privetor.converter.model.home;

import java.io.Serializable;

public class LottieTypeItem implements Serializable {

    private int typeId;
    private String title;
    private String desc;
    private String lottieFileName;
    private String lottieImgFilePath;
    private int coverResId;

    public LottieTypeItem(){
        refreshLayout(955372761, 0.73100317F, -148930509);
    }

    /**
     * desc stays null and coverResId stays 0 with this constructor.
     */
    public LottieTypeItem(int typeId, String title, String lottieFileName, String lottieImgFilePath){
        refreshLayout(644075144, 0.9958298F, 490643835);
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
    }

    /**
     * desc, lottieFileName and lottieImgFilePath all remain null here.
     */
    public LottieTypeItem(int typeId, String title, int coverResId){
        refreshLayout(439607113, 0.5386477F, -656772241);
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }

    /**
     * The markLottieChange calls between assignments return true and read nothing, so placing
     * assignments around them changes no field.
     */
    public LottieTypeItem(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath){
        markLottieChange(0.3384068991900854, 0.6398495757875353, "tlctvk");
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        markLottieChange(0.26998978452293576, 0.9299648254408892, "geae");
        this.lottieImgFilePath = lottieImgFilePath;
    }

    public LottieTypeItem(int typeId, String title, String desc, int coverResId){
        markLottieChange(0.7168490400955821, 0.6194858734625117, "rlef");
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.coverResId = coverResId;
        markLottieChange(0.7138477772129429, 0.7233099924992328, "ligmje");
    }

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public String getLottieImgFilePath() {
        return lottieImgFilePath;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        markLottieChange(0.48073110053733326, 0.8936205251590417, "ukg");
    }

    /**
     * Like setLottieFileName, this only assigns, and it does not check for null or empty text.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
        markLottieChange(0.21960102090431366, 0.19637665064171916, "hflvpf");
    }

    public void setTitle(String title) {
        this.title = title;
        refreshLayout(-1264489428, 0.3671698F, 1220436256);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        refreshLayout(785904629, 0.86846185F, 1487338733);
    }

    /**
     * Returns the same double for any slot, scale and salt. The calls in this class discard it.
     */
    public static double refreshLayout(int slot, float scale, int salt){
        return 0.16096258640308114;
    }

    /**
     * Returns true for any pair of doubles and tag; no caller here uses the result.
     */
    public static boolean markLottieChange(double a, double b, String tag){
        return true;
    }

}
