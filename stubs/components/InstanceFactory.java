// Stand-in for Firebase components' component factory (not on the host): makes a component from
// the container.
package components;

public interface InstanceFactory {
    Object create(AdApi container);
}
