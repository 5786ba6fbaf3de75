package app.group;

import java.util.List;

import app.model2.CountObjectHistory;

/**
 * The photo-count history records of one day (HistoryManager.getCountObjectGroups), newest first.
 */
public class CountObjectGroup {
    private String date;
    private List<CountObjectHistory> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<CountObjectHistory> getItems() {
        return list;
    }

    public void setList(List<CountObjectHistory> list) {
        this.list = list;
    }
}
