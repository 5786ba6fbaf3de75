package app.model.extra;

/**
 * One question and answer of a tool's knowledge page, read from the assets' JSON.
 */
public class ToolDetailItem {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
