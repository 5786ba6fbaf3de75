// Stand-in for Firebase components' container (not on the host): the set of components registered
// for a type.
package components;

import java.util.Set;

public interface AdApi {
    <T> Set<T> get(Class<T> type);
}
