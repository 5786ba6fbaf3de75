/*
 * Holds one mutable value of any type, null until set; the banner load callback stores the loaded
 * ad in it.
 */
package app.ads3;

public class ResultHolder<T> {
    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public static long stubLongPair(long stub1, long stub2, String stub3){
        return 1089855739683156991L;
    }

    public static double stubDouble(){
        return 0.710518008825388;
    }
}
