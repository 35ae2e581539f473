/*
 * Supplies the pickup sender-info presenter to the injection graph as a SenderInfoMvpPresenter
 * over SenderInforMvpView. get() fetches a SenderInfoPresenter from presenterProvider, hands it to
 * ActivityModule.SenderInfoMvpPresenter, and returns that method's result.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.pickup.SenderInfoFragment.SenderInfoMvpPresenter;
import work.waybill.app.ui.pickup.SenderInfoFragment.SenderInfoPresenter;
import work.waybill.app.ui.pickup.SenderInfoFragment.SenderInforMvpView;

public final class ActivityModule_SenderInfoMvpPresenterFactory implements Factory<SenderInfoMvpPresenter<SenderInforMvpView>> {
  private final ActivityModule module;

  /**
   * Asked for the concrete presenter each time get() runs, not when the factory is built.
   */
  private final Provider<SenderInfoPresenter<SenderInforMvpView>> presenterProvider;

  public ActivityModule_SenderInfoMvpPresenterFactory(ActivityModule module,
      Provider<SenderInfoPresenter<SenderInforMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SenderInfoMvpPresenter<SenderInforMvpView> get() {
    // The provider is called before the module method; a null result raises NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.SenderInfoMvpPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SenderInfoMvpPresenter<SenderInforMvpView>> create(ActivityModule module,
      Provider<SenderInfoPresenter<SenderInforMvpView>> presenterProvider) {
    return new ActivityModule_SenderInfoMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Passes a caller-supplied presenter directly to the module method, skipping the provider lookup
   * and the null check.
   */
  public static SenderInfoMvpPresenter<SenderInforMvpView> proxySenderInfoMvpPresenter(
      ActivityModule instance, SenderInfoPresenter<SenderInforMvpView> presenter) {
    return instance.SenderInfoMvpPresenter(presenter);
  }
}
