package app.identify.main.data.bean;

/**
 * A card of the home index grids: the feature or count type it opens, its title, an optional
 * description, and either a lottie animation (json file and image folder in assets) or a cover
 * drawable.
 */
public class IndexItem {
    private final int typeId;
    private final String title;
    private String desc;
    private String lottieFileName;
    private String lottieImgFilePath;
    private int coverResId;

    public IndexItem(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
    }

    public IndexItem(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        this(typeId, title, lottieFileName, lottieImgFilePath);
        this.desc = desc;
    }

    public IndexItem(int typeId, String title, int coverResId) {
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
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

    public int getCoverResId() {
        return coverResId;
    }
}
