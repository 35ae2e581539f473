/*
 * Builds a ConversationPresenter whenever get is called. It takes a DataManager, SchedulerProvider
 * and CompositeDisposable from its three providers and passes them to the @Inject constructor.
 * create is a static shortcut for the constructor, with the view type chosen by the caller.
 */
package work.waybill.app.ui.conversation.history;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class ConversationPresenter_Factory<V extends ConversationMvpView>
    implements Factory<ConversationPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public ConversationPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public ConversationPresenter<V> get() {
    // Nothing is cached: each get returns a new presenter, and whether its parts are shared is
    // left to the providers.
    return new ConversationPresenter<V>(dataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends ConversationMvpView> Factory<ConversationPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new ConversationPresenter_Factory<V>(dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }
}
