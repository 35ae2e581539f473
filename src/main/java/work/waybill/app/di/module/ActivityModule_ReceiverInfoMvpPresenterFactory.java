/*
 * Supplies the pickup receiver-info presenter to the injection graph as a
 * ReceiverInfoMvpPresenter. get() obtains a ReceiverInfoPresenter from presenterProvider, passes
 * it through ActivityModule.receiverInfoMvpPresenter, and returns what that method gives back.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.pickup.ReceiverInfoFragment.ReceiverInfoMvpPresenter;
import work.waybill.app.ui.pickup.ReceiverInfoFragment.ReceiverInfoMvpView;
import work.waybill.app.ui.pickup.ReceiverInfoFragment.ReceiverInfoPresenter;

public final class ActivityModule_ReceiverInfoMvpPresenterFactory implements Factory<ReceiverInfoMvpPresenter<ReceiverInfoMvpView>> {
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter that the module method receives; it is queried on every get()
   * call.
   */
  private final Provider<ReceiverInfoPresenter<ReceiverInfoMvpView>> presenterProvider;

  public ActivityModule_ReceiverInfoMvpPresenterFactory(ActivityModule module,
      Provider<ReceiverInfoPresenter<ReceiverInfoMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReceiverInfoMvpPresenter<ReceiverInfoMvpView> get() {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(module.receiverInfoMvpPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReceiverInfoMvpPresenter<ReceiverInfoMvpView>> create(
      ActivityModule module,
      Provider<ReceiverInfoPresenter<ReceiverInfoMvpView>> presenterProvider) {
    return new ActivityModule_ReceiverInfoMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Runs the module method on a presenter the caller already holds, bypassing presenterProvider
   * and the null check.
   */
  public static ReceiverInfoMvpPresenter<ReceiverInfoMvpView> proxyReceiverInfoMvpPresenter(
      ActivityModule instance, ReceiverInfoPresenter<ReceiverInfoMvpView> presenter) {
    return instance.receiverInfoMvpPresenter(presenter);
  }
}
