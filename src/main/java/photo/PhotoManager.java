package photo;

import java.util.ArrayList;
import java.util.List;

import app.convert.PicBean;

/**
 * The pages of one OCR session: the capture screen fills the list (camera shots and album
 * picks), the word-identify screen crops and reads them. reset() starts a new session.
 */
public class PhotoManager {
    private static final PhotoManager INSTANCE = new PhotoManager();

    private final List<PicBean> photos = new ArrayList<>();

    public static PhotoManager getInstance() {
        return INSTANCE;
    }

    public List<PicBean> getPhotos() {
        return photos;
    }

    public void reset() {
        photos.clear();
    }
}
