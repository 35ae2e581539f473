/*
 * Adapts the module's waitingRunsheetDetailsMvpPresenter method into a Dagger Factory. get pulls a
 * concrete details presenter from the injected provider, hands it to the module method and returns
 * the result typed as the MVP presenter interface. create builds a factory from the same module
 * and provider. The static proxy calls the module method directly with a presenter the caller
 * already has, with no provider lookup and no null check.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.rusheets.waiting.details.WaitingRunsheetDetailsMvpPresenter;
import work.waybill.app.ui.rusheets.waiting.details.WaitingRunsheetDetailsMvpView;
import work.waybill.app.ui.rusheets.waiting.details.WaitingRunsheetDetailsPresenter;

public final class ActivityModule_WaitingRunsheetDetailsMvpPresenterFactory implements Factory<WaitingRunsheetDetailsMvpPresenter<WaitingRunsheetDetailsMvpView>> {
  private final ActivityModule module;

  private final Provider<WaitingRunsheetDetailsPresenter<WaitingRunsheetDetailsMvpView>>
      presenterProvider;

  public ActivityModule_WaitingRunsheetDetailsMvpPresenterFactory(
      ActivityModule module,
      Provider<WaitingRunsheetDetailsPresenter<WaitingRunsheetDetailsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WaitingRunsheetDetailsMvpPresenter<WaitingRunsheetDetailsMvpView> get() {
    // Each get asks the provider again, so how often a presenter is built depends on that
    // provider's binding. A null from the module method becomes a NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(
        module.waitingRunsheetDetailsMvpPresenter(presenterProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WaitingRunsheetDetailsMvpPresenter<WaitingRunsheetDetailsMvpView>> create(
      ActivityModule module,
      Provider<WaitingRunsheetDetailsPresenter<WaitingRunsheetDetailsMvpView>> presenterProvider) {
    return new ActivityModule_WaitingRunsheetDetailsMvpPresenterFactory(module, presenterProvider);
  }

  public static WaitingRunsheetDetailsMvpPresenter<WaitingRunsheetDetailsMvpView> proxyWaitingRunsheetDetailsMvpPresenter(
      ActivityModule instance,
      WaitingRunsheetDetailsPresenter<WaitingRunsheetDetailsMvpView> presenter) {
    return instance.waitingRunsheetDetailsMvpPresenter(presenter);
  }
}
