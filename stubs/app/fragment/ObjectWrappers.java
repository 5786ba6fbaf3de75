// Stand-in for Google Play services' object wrapper helper used by app/fragment's fragment wrappers:
// wrap() hands an object over as a binder handle, unwrap() gives back the object of a local handle.
package app.fragment;

public final class ObjectWrappers {
    private ObjectWrappers() {
    }

    private static final class Holder extends RemoteObjectWrapper.RemoteObjectWrapperStub {
        final Object value;

        Holder(Object value) {
            this.value = value;
        }
    }

    public static RemoteObjectWrapper wrap(Object value) {
        return new Holder(value);
    }

    public static Object unwrap(RemoteObjectWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof Holder) {
            return ((Holder) wrapper).value;
        }
        throw new IllegalArgumentException("Not a handle of this process: " + wrapper);
    }
}
