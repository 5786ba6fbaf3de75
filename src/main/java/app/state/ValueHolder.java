package app.state;

import androidx.lifecycle.MutableLiveData;

/** An observable value that starts with a given value. */
public class ValueHolder<T> extends MutableLiveData<T> {

    public ValueHolder(T value) {
        super(value);
    }
}
