package com.landerex.identify.data.ocr;

import java.io.Serializable;

/**
 * A gallery picture in the OCR album picker: its file path, whether it is picked, and its number
 * in the pick order (1 = first). The picked list goes back to the capture screen as a Serializable.
 */
public class AlbumItem implements Serializable {
    private final String path;
    private boolean check;
    private int position;

    public AlbumItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
