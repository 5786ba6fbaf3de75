// Stand-in for the Firebase datatransport payload encoding (not served here): its name.
package app.transport;

public final class Encoding {
    private final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }
}
