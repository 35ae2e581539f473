/*
 * Supplies the notification screen's presenter to the injection graph as the
 * NotificationMvpPresenter interface type. get() fetches a NotificationPresenter from
 * presenterProvider, passes it to ActivityModule.provideNotificationPresenter, and returns
 * whatever that method gives back.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.notification.NotificationMvpPresenter;
import work.waybill.app.ui.notification.NotificationMvpView;
import work.waybill.app.ui.notification.NotificationPresenter;

public final class ActivityModule_ProvideNotificationPresenterFactory implements Factory<NotificationMvpPresenter<NotificationMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter; it is queried on every get() call, not when the factory is
   * built.
   */
  private final Provider<NotificationPresenter<NotificationMvpView>> presenterProvider;

  public ActivityModule_ProvideNotificationPresenterFactory(ActivityModule module,
      Provider<NotificationPresenter<NotificationMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationMvpPresenter<NotificationMvpView> get() {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(module.provideNotificationPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationMvpPresenter<NotificationMvpView>> create(ActivityModule module,
      Provider<NotificationPresenter<NotificationMvpView>> presenterProvider) {
    return new ActivityModule_ProvideNotificationPresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module method directly with a presenter the caller already holds, skipping both the
   * provider lookup and the null check done in get().
   */
  public static NotificationMvpPresenter<NotificationMvpView> proxyProvideNotificationPresenter(
      ActivityModule instance, NotificationPresenter<NotificationMvpView> presenter) {
    return instance.provideNotificationPresenter(presenter);
  }
}
