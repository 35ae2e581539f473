/*
 * Supplies the pickup summary presenter to the injection graph as a SummaryMvpPresenter. get()
 * takes a SummaryPresenter from presenterProvider, passes it to
 * ActivityModule.SummaryMvpPresenter, and returns whatever that method produces.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.pickup.SummaryFragment.SummaryMvpPresenter;
import work.waybill.app.ui.pickup.SummaryFragment.SummaryMvpView;
import work.waybill.app.ui.pickup.SummaryFragment.SummaryPresenter;

public final class ActivityModule_SummaryMvpPresenterFactory implements Factory<SummaryMvpPresenter<SummaryMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter handed to the module; it is consulted on each get() call.
   */
  private final Provider<SummaryPresenter<SummaryMvpView>> presenterProvider;

  public ActivityModule_SummaryMvpPresenterFactory(ActivityModule module,
      Provider<SummaryPresenter<SummaryMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SummaryMvpPresenter<SummaryMvpView> get() {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of letting null through.
    return Preconditions.checkNotNull(module.SummaryMvpPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SummaryMvpPresenter<SummaryMvpView>> create(ActivityModule module,
      Provider<SummaryPresenter<SummaryMvpView>> presenterProvider) {
    return new ActivityModule_SummaryMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module method with an existing presenter, without the provider lookup or the null
   * check in get().
   */
  public static SummaryMvpPresenter<SummaryMvpView> proxySummaryMvpPresenter(ActivityModule instance,
      SummaryPresenter<SummaryMvpView> presenter) {
    return instance.SummaryMvpPresenter(presenter);
  }
}
