/*
 * Dagger members injector for TrackerService. injectMembers takes one DataManager from the
 * provider and assigns it to the service's package-visible mDataManager field through the static
 * injectMDataManager. That method can also be called directly when an instance is already at hand.
 */
package work.waybill.app.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;

public final class TrackerService_MembersInjector implements MembersInjector<TrackerService> {
  private final Provider<DataManager> mDataManagerProvider;

  public TrackerService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<TrackerService> create(Provider<DataManager> mDataManagerProvider) {
    return new TrackerService_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(TrackerService instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(TrackerService instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
