package holder;

import androidx.lifecycle.MutableLiveData;

/**
 * The pending result of a background load; its value is set on the main thread when the load ends.
 */
public class LiveDataHolder<T> extends MutableLiveData<T> {
}
