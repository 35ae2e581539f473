/*
 * Fills the three injected fields of CreatePickupActivity from providers given at construction.
 * injectMembers asks each provider for a value once per call and writes it straight into the
 * activity field, which is why those fields are not private. The static inject methods each set a
 * single field on their own, and create is a static shortcut to the constructor.
 */
package work.waybill.app.ui.pickup;

import dagger.MembersInjector;

import javax.inject.Provider;

import work.waybill.app.utils.PickupUtils;

public final class CreatePickupActivity_MembersInjector implements MembersInjector<CreatePickupActivity> {
  /**
   * One provider per injected field; each is held for the injector's lifetime and asked again on
   * every injectMembers call.
   */
  private final Provider<CreatePickupPresenter<CreatePickupMvpView>> mPresenterProvider;

  private final Provider<PickupPagerAdapter> pagerAdapterProvider;

  private final Provider<PickupUtils> pickupUtilsProvider;

  public CreatePickupActivity_MembersInjector(
      Provider<CreatePickupPresenter<CreatePickupMvpView>> mPresenterProvider,
      Provider<PickupPagerAdapter> pagerAdapterProvider,
      Provider<PickupUtils> pickupUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.pickupUtilsProvider = pickupUtilsProvider;
  }

  public static MembersInjector<CreatePickupActivity> create(
      Provider<CreatePickupPresenter<CreatePickupMvpView>> mPresenterProvider,
      Provider<PickupPagerAdapter> pagerAdapterProvider,
      Provider<PickupUtils> pickupUtilsProvider) {
    return new CreatePickupActivity_MembersInjector(mPresenterProvider, pagerAdapterProvider, pickupUtilsProvider);
  }

  @Override
  public void injectMembers(CreatePickupActivity instance) {
    // Fields are set in the order presenter, adapter, utils; whether get() returns a new or shared
    // instance depends on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
    injectPickupUtils(instance, pickupUtilsProvider.get());
  }

  public static void injectMPresenter(CreatePickupActivity instance,
      CreatePickupPresenter<CreatePickupMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectPagerAdapter(CreatePickupActivity instance,
      PickupPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectPickupUtils(CreatePickupActivity instance, PickupUtils pickupUtils) {
    instance.pickupUtils = pickupUtils;
  }
}
