/*
 * Maps each options class to the provider of the factory that builds its detector. For each
 * options class, the constructor keeps the registration with the highest priority. detect looks up
 * the provider by the exact runtime class of the options, gets a factory from it and asks that
 * factory for a detector. getInstance takes the shared object from ComponentRegistry.
 */
package app.vision;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import common.Preconditions;

import common.tasks.ComponentRegistry;

import annotations.Keep;

import javax.inject.Provider;

@Keep
public class AdLoader {
  /**
   * Keys are options classes and values are factory providers; the map is written only in the
   * constructor.
   */
  private final Map detectors = new HashMap();

  @Keep
  public static class Registration {
    private final Provider factory;
    private final Class type;
    private final int priority;

    @Keep
    public <DetectorT extends Detector, OptionsT extends Options<DetectorT>> Registration(
        @NonNull Class<? extends OptionsT> type,
        @NonNull Provider<? extends Factory<DetectorT, OptionsT>> factory) {
      // Registrations made without a priority get 100.
      this(type, factory, 100);
    }

    @Keep
    public <DetectorT extends Detector, OptionsT extends Options<DetectorT>> Registration(
        @NonNull Class<? extends OptionsT> type,
        @NonNull Provider<? extends Factory<DetectorT, OptionsT>> factory,
        int priority) {
      this.type = type;
      this.factory = factory;
      this.priority = priority;
    }

    public final Provider getFactory() {
      return this.factory;
    }

    public final Class getType() {
      return this.type;
    }

    public final int getPriority() {
      return this.priority;
    }
  }

  @Keep
  public interface Factory<DetectorT extends Detector, OptionsT extends Options<DetectorT>> {
    @NonNull
    @Keep
    DetectorT create(@NonNull OptionsT options);
  }

  @Keep
  public interface Detector {
    // empty
  }

  @Keep
  public interface Options<DetectorT> {
    // empty
  }

  public AdLoader(Set factories) {
    Map priorities = new HashMap();
    Iterator iterator = factories.iterator();
    while (iterator.hasNext()) {
      Registration registration = (Registration) iterator.next();
      Class type = registration.getType();
      // For a new type the check short-circuits, so the priorities lookup runs only for stored
      // types and finds the entry put alongside the factory. On equal priority, the later
      // registration in iteration order wins: 100 then 100 keeps the second, and 200 then 100
      // keeps the 200.
      if (!this.detectors.containsKey(type)
          || registration.getPriority()
              >= Preconditions.checkNotNull((Integer) priorities.get(type)).intValue()) {
        this.detectors.put(type, registration.getFactory());
        priorities.put(type, registration.getPriority());
      }
    }
  }

  @NonNull
  @Keep
  public static synchronized AdLoader getInstance() {
    return ComponentRegistry.getRegistry().get(AdLoader.class);
  }

  @NonNull
  @Keep
  public <DetectorT extends Detector, OptionsT extends Options<DetectorT>> DetectorT detect(
      @NonNull OptionsT options) {
    // The lookup uses options.getClass(), so a subclass of a registered options class finds no
    // entry.
    return (DetectorT)
        ((Factory)
                Preconditions.checkNotNull((Provider) this.detectors.get(options.getClass()))
                    .get())
            .create(options);
  }
}
