/*
 * Dagger members injector for NotificationsActivity: it holds one provider per injected field, and
 * injectMembers pulls a value from each and writes it straight into the activity's fields. The
 * static inject helpers set one field each and can be called on their own.
 */
package work.waybill.app.ui.notification;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  /**
   * Typed to the base view interface, matching the activity's presenter field.
   */
  private final Provider<NotificationMvpPresenter<NotificationMvpView>> mPresenterProvider;

  private final Provider<NotificationListAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public NotificationsActivity_MembersInjector(
      Provider<NotificationMvpPresenter<NotificationMvpView>> mPresenterProvider,
      Provider<NotificationListAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<NotificationsActivity> create(
      Provider<NotificationMvpPresenter<NotificationMvpView>> mPresenterProvider,
      Provider<NotificationListAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new NotificationsActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    // Fills presenter, adapter, then layout manager, calling each provider once per injection.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(NotificationsActivity instance,
      NotificationMvpPresenter<NotificationMvpView> mPresenter) {
    // Direct field write, which is why the activity's injected fields cannot be private.
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(NotificationsActivity instance,
      NotificationListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(NotificationsActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
