package app.model;

public class AgeItem {

    private String logo;
    private int age;
    private String content;

    public String getLogo() {
        return logo;
    }

    public int getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }
}
