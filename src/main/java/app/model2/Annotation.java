/*
 * Annotation is a mutable record of nine boxed or String fields, each exposed through a getter and
 * setter, with no checks or derived values. DaoSession registers it as the entity class served by
 * ResultBeanDao, so session-level calls given an Annotation are routed to that DAO.
 */
package app.model2;

public class Annotation {

    private Long ownerId;
    private String label;
    private String description;
    private String note;
    private Double score;
    private String category;
    private String source;
    private String comment;
    private Long updatedAt;

    /**
     * The fields are assigned in exactly the parameter order, and seven of the nine are Strings or
     * share a boxed type. Swapping two adjacent String arguments at a call site still compiles but
     * stores values in the wrong fields. Every parameter may be null.
     */
    public Annotation(Long ownerId, String label, String description, String note,
                      Double score, String category, String source, String comment, Long updatedAt) {
        this.ownerId = ownerId;
        this.label = label;
        this.description = description;
        this.note = note;
        this.score = score;
        this.category = category;
        this.source = source;
        this.comment = comment;
        this.updatedAt = updatedAt;
    }

    public String getCategory() {
        return this.category;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLabel() {
        return this.label;
    }

    public String getSource() {
        return this.source;
    }

    public String getDescription() {
        return this.description;
    }

    public Long getOwnerId() {
        return this.ownerId;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getNote() {
        return this.note;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Double getScore() {
        return this.score;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getComment() {
        return this.comment;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Long getUpdatedAt() {
        return this.updatedAt;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * With the no-argument constructor, every field starts as null, including score and updatedAt,
     * so callers unboxing them must check first.
     */
    public Annotation() {
    }
}
