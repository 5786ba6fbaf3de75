package history;

import java.util.List;

import app.model2.HistoryDetail;

/**
 * The identify/OCR history records of one day (HistoryManager.getCreateDates), newest first.
 */
public class HistoryGroup {
    private String date;
    private List<HistoryDetail> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<HistoryDetail> getItems() {
        return list;
    }

    public void setList(List<HistoryDetail> list) {
        this.list = list;
    }
}
