// Stand-in for the vivo ad SDK class com.vivo.ad.model.AdModel (not served): the feedback panel data of an ad.
package com.vivo.ad.model;

import java.util.ArrayList;
import java.util.List;

public class AdModel {
    private final b adData;
    private final List<String> feedbackList = new ArrayList<>();
    private final String iconName;
    private final String title;
    private final String subtitle;

    public AdModel(b adData, String iconName, String title, String subtitle, List<String> feedbackList) {
        this.adData = adData;
        this.iconName = iconName;
        this.title = title;
        this.subtitle = subtitle;
        if (feedbackList != null) {
            this.feedbackList.addAll(feedbackList);
        }
    }

    public b getAdData() {
        return adData;
    }

    public List<String> getFeedbackList() {
        return feedbackList;
    }

    public String getIconName() {
        return iconName;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
