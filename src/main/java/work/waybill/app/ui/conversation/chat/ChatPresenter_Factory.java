/*
 * Builds ChatPresenter instances for Dagger. get constructs a new presenter on each call from the
 * current values of the three providers, so nothing is cached here. create is a static shortcut
 * for the constructor.
 */
package work.waybill.app.ui.conversation.chat;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class ChatPresenter_Factory<V extends ChatMvpView> implements Factory<ChatPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  /**
   * Stores the providers only; nothing is built until get is called.
   */
  public ChatPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public ChatPresenter<V> get() {
    // Argument order must match the presenter's constructor: data manager, scheduler provider,
    // composite disposable.
    return new ChatPresenter<>(
        dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends ChatMvpView> Factory<ChatPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new ChatPresenter_Factory<>(
        dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
