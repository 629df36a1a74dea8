/*
 * Creates OfferAgentEditNotificationsViewModel instances without dependencies; get hands off to
 * newInstance, which calls the no-argument constructor.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.notifications;

import dagger.internal.Factory;

public final class OfferAgentEditNotificationsViewModel_Factory implements Factory<OfferAgentEditNotificationsViewModel> {
  @Override
  public OfferAgentEditNotificationsViewModel get() {
    return newInstance();
  }

  public static OfferAgentEditNotificationsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferAgentEditNotificationsViewModel newInstance() {
    return new OfferAgentEditNotificationsViewModel();
  }

  /**
   * With no providers to store, one shared factory is enough; it is built when create first loads
   * this holder class.
   */
  private static final class InstanceHolder {
    private static final OfferAgentEditNotificationsViewModel_Factory INSTANCE = new OfferAgentEditNotificationsViewModel_Factory();
  }
}
