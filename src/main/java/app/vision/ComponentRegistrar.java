/*
 * Builds an AdLoader from the full set of AdLoader.Registration entries that the AdApi returns,
 * and exposes one shared registrar through the static instance field.
 */
package app.vision;

import java.util.Set;

import components.InstanceFactory;

import components.AdApi;

public final class ComponentRegistrar implements InstanceFactory {

  public static final ComponentRegistrar instance = new ComponentRegistrar();

  @Override
  public final Object create(AdApi adApi) {
    Set set = adApi.get(AdLoader.Registration.class);
    return new AdLoader(set);
  }

  private ComponentRegistrar() {}
}
