/*
 * Wires the app's screens and fragments to their presenters, adapters, layout managers and helpers
 * by implementing ActivityComponent on top of an ApplicationComponent and an ActivityModule. A
 * Builder collects both, and construction runs initialize once, which combines a DataManager
 * provider, a scheduler provider and a CompositeDisposable provider into a presenter factory for
 * each of several screens and wraps the module's presenter method for that screen in DoubleCheck.
 * Each public inject overload passes its target to a private injectX method that sets the target's
 * fields through that type's MembersInjector. Screens with a DoubleCheck-wrapped provider get a
 * presenter cached for the life of this component. The remaining screens and fragments get a
 * presenter built on every call from applicationComponent and activityModule, which initialize
 * stores for that purpose.
 */
package work.waybill.app.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.di.module.ActivityModule;
import work.waybill.app.di.module.ActivityModule_PickupUtilsFactory;
import work.waybill.app.di.module.ActivityModule_ProductMvpPresenterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideActivityFactory;
import work.waybill.app.di.module.ActivityModule_ProvideBarcodeScannerPresenterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideBeepManagerFactory;
import work.waybill.app.di.module.ActivityModule_ProvideChatAdapterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import work.waybill.app.di.module.ActivityModule_ProvideConversationAdapterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideFeedPagerAdapterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideForgotPasswordPresenterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideGalleryChildAdapterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideGalleryFolderAdapterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideGalleryPresenterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideGridLayoutManagerFactory;
import work.waybill.app.di.module.ActivityModule_ProvideLinearLayoutManagerFactory;
import work.waybill.app.di.module.ActivityModule_ProvideLocationAdapterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideLoginPresenterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideMyProfilePresenterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideNotificationListAdapterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideNotificationPresenterFactory;
import work.waybill.app.di.module.ActivityModule_ProvidePaymentModeAdapterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideProductListAdapterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideRestPasswordPresenterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideRouteListAdaperFactory;
import work.waybill.app.di.module.ActivityModule_ProvideRouteListPresenterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideRunsheetDetailPresenterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideRunsheetListAdapterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideRunsheetListPresneterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideRunsheetUpdatePresenterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import work.waybill.app.di.module.ActivityModule_ProvideSearchAdapterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideSearchPresenterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideSplashPresenterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideStatusAdapterFactory;
import work.waybill.app.di.module.ActivityModule_ProvideWaitingRunsheetAdapterFactory;
import work.waybill.app.di.module.ActivityModule_WaitingRunsheetDetailsMvpPresenterFactory;
import work.waybill.app.di.module.ActivityModule_WaitingRunsheetMvpPresenterFactory;
import work.waybill.app.ui.conversation.chat.ChatActivity;
import work.waybill.app.ui.conversation.chat.ChatActivity_MembersInjector;
import work.waybill.app.ui.conversation.chat.ChatPresenter;
import work.waybill.app.ui.conversation.history.ConversationActivity;
import work.waybill.app.ui.conversation.history.ConversationActivity_MembersInjector;
import work.waybill.app.ui.conversation.history.ConversationPresenter;
import work.waybill.app.ui.dashboard.DashboardActivity;
import work.waybill.app.ui.dashboard.DashboardActivity_MembersInjector;
import work.waybill.app.ui.dashboard.DashboardPresenter;
import work.waybill.app.ui.forgotpassword.ForgotPasswordActivity;
import work.waybill.app.ui.forgotpassword.ForgotPasswordActivity_MembersInjector;
import work.waybill.app.ui.forgotpassword.ForgotPasswordMvpPresenter;
import work.waybill.app.ui.forgotpassword.ForgotPasswordMvpView;
import work.waybill.app.ui.forgotpassword.ForgotPasswordPresenter;
import work.waybill.app.ui.forgotpassword.ForgotPasswordPresenter_Factory;
import work.waybill.app.ui.gallery.GalleryActivity;
import work.waybill.app.ui.gallery.GalleryActivity_MembersInjector;
import work.waybill.app.ui.gallery.GalleryMvpPresenter;
import work.waybill.app.ui.gallery.GalleryMvpview;
import work.waybill.app.ui.gallery.GalleryPresenter;
import work.waybill.app.ui.gallery.GalleryPresenter_Factory;
import work.waybill.app.ui.login.LoginActivity;
import work.waybill.app.ui.login.LoginActivity_MembersInjector;
import work.waybill.app.ui.login.LoginMvpPresenter;
import work.waybill.app.ui.login.LoginMvpView;
import work.waybill.app.ui.login.LoginPresenter;
import work.waybill.app.ui.login.LoginPresenter_Factory;
import work.waybill.app.ui.notification.NotificationMvpPresenter;
import work.waybill.app.ui.notification.NotificationMvpView;
import work.waybill.app.ui.notification.NotificationPresenter;
import work.waybill.app.ui.notification.NotificationPresenter_Factory;
import work.waybill.app.ui.notification.NotificationsActivity;
import work.waybill.app.ui.notification.NotificationsActivity_MembersInjector;
import work.waybill.app.ui.pickup.CreatePickupActivity;
import work.waybill.app.ui.pickup.CreatePickupActivity_MembersInjector;
import work.waybill.app.ui.pickup.CreatePickupPresenter;
import work.waybill.app.ui.pickup.ProductFragment.ProductFragment;
import work.waybill.app.ui.pickup.ProductFragment.ProductFragment_MembersInjector;
import work.waybill.app.ui.pickup.ProductFragment.ProductPresenter;
import work.waybill.app.ui.pickup.ReceiverInfoFragment.ReceiverInfoFragment;
import work.waybill.app.ui.pickup.ReceiverInfoFragment.ReceiverInfoFragment_MembersInjector;
import work.waybill.app.ui.pickup.ReceiverInfoFragment.ReceiverInfoPresenter;
import work.waybill.app.ui.pickup.SenderInfoFragment.SenderInfoFragment;
import work.waybill.app.ui.pickup.SenderInfoFragment.SenderInfoFragment_MembersInjector;
import work.waybill.app.ui.pickup.SenderInfoFragment.SenderInfoPresenter;
import work.waybill.app.ui.pickup.SummaryFragment.SummaryFragment;
import work.waybill.app.ui.pickup.SummaryFragment.SummaryFragment_MembersInjector;
import work.waybill.app.ui.pickup.SummaryFragment.SummaryPresenter;
import work.waybill.app.ui.profile.MyProfileActivity;
import work.waybill.app.ui.profile.MyProfileActivity_MembersInjector;
import work.waybill.app.ui.profile.MyProfileMvpPresenter;
import work.waybill.app.ui.profile.MyProfileMvpView;
import work.waybill.app.ui.profile.MyProfilePresenter;
import work.waybill.app.ui.profile.MyProfilePresenter_Factory;
import work.waybill.app.ui.resetpassword.ResetPasswordActivity;
import work.waybill.app.ui.resetpassword.ResetPasswordActivity_MembersInjector;
import work.waybill.app.ui.resetpassword.ResetPasswordMvpPresenter;
import work.waybill.app.ui.resetpassword.ResetPasswordMvpView;
import work.waybill.app.ui.resetpassword.ResetPasswordPresenter;
import work.waybill.app.ui.resetpassword.ResetPasswordPresenter_Factory;
import work.waybill.app.ui.routes.RouteListActivity;
import work.waybill.app.ui.routes.RouteListActivity_MembersInjector;
import work.waybill.app.ui.routes.RoutesListMvpPresenter;
import work.waybill.app.ui.routes.RoutesListMvpView;
import work.waybill.app.ui.routes.RoutesListPresenter;
import work.waybill.app.ui.routes.RoutesListPresenter_Factory;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity_MembersInjector;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsMvpPresenter;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsMvpView;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsPresenter;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsPresenter_Factory;
import work.waybill.app.ui.rusheets.list.RunsheetListActivity;
import work.waybill.app.ui.rusheets.list.RunsheetListActivity_MembersInjector;
import work.waybill.app.ui.rusheets.list.RunsheetListMvpPresenter;
import work.waybill.app.ui.rusheets.list.RunsheetListMvpView;
import work.waybill.app.ui.rusheets.list.RunsheetListPresenter;
import work.waybill.app.ui.rusheets.list.RunsheetListPresenter_Factory;
import work.waybill.app.ui.rusheets.update.RunsheetUpdateActivity;
import work.waybill.app.ui.rusheets.update.RunsheetUpdateActivity_MembersInjector;
import work.waybill.app.ui.rusheets.update.RunsheetUpdateMvpPresenter;
import work.waybill.app.ui.rusheets.update.RunsheetUpdateMvpView;
import work.waybill.app.ui.rusheets.update.RunsheetUpdatePresenter;
import work.waybill.app.ui.rusheets.update.RunsheetUpdatePresenter_Factory;
import work.waybill.app.ui.rusheets.waiting.details.WaitingRunsheetDetailsActivity;
import work.waybill.app.ui.rusheets.waiting.details.WaitingRunsheetDetailsActivity_MembersInjector;
import work.waybill.app.ui.rusheets.waiting.details.WaitingRunsheetDetailsPresenter;
import work.waybill.app.ui.rusheets.waiting.list.WaitingRunsheetActivity;
import work.waybill.app.ui.rusheets.waiting.list.WaitingRunsheetActivity_MembersInjector;
import work.waybill.app.ui.rusheets.waiting.list.WaitingRunsheetPresenter;
import work.waybill.app.ui.scanner.BarcodeScannerActivity;
import work.waybill.app.ui.scanner.BarcodeScannerActivity_MembersInjector;
import work.waybill.app.ui.scanner.BarcodeScannerMvpPresenter;
import work.waybill.app.ui.scanner.BarcodeScannerMvpView;
import work.waybill.app.ui.scanner.BarcodeScannerPresenter;
import work.waybill.app.ui.scanner.BarcodeScannerPresenter_Factory;
import work.waybill.app.ui.search.SearchActivity;
import work.waybill.app.ui.search.SearchActivity_MembersInjector;
import work.waybill.app.ui.search.SearchMvpPresenter;
import work.waybill.app.ui.search.SearchMvpView;
import work.waybill.app.ui.search.SearchPresenter;
import work.waybill.app.ui.search.SearchPresenter_Factory;
import work.waybill.app.ui.splash.SplashActivity;
import work.waybill.app.ui.splash.SplashActivity_MembersInjector;
import work.waybill.app.ui.splash.SplashMvpPresenter;
import work.waybill.app.ui.splash.SplashMvpView;
import work.waybill.app.ui.splash.SplashPresenter;
import work.waybill.app.ui.splash.SplashPresenter_Factory;
import work.waybill.app.utils.rx.SchedulerProvider;

/**
 * Each cached screen has two providers. The first builds the concrete presenter from the three
 * shared providers. The second passes that presenter through the module's provide method and
 * caches the result. All fields are assigned once in initialize and never reassigned, so the
 * object graph is fixed at construction.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Concrete gallery presenter factory. It is read only when building
   * provideGalleryPresenterProvider, so GalleryActivity never receives it directly.
   */
  private Provider<GalleryPresenter<GalleryMvpview>> galleryPresenterProvider;

  /**
   * Same ActivityModule instance the Builder received. Injection methods that build presenters,
   * adapters or layout managers per call pass it to the module's proxy methods.
   */
  private ActivityModule activityModule;

  private Provider<LoginPresenter<LoginMvpView>> loginPresenterProvider;

  /**
   * Cached interface-typed gallery presenter. After the first get, every GalleryActivity injected
   * by this component receives the same object.
   */
  private Provider<GalleryMvpPresenter<GalleryMvpview>> provideGalleryPresenterProvider;

  private Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>>
      forgotPasswordPresenterProvider;

  private Provider<NotificationPresenter<NotificationMvpView>> notificationPresenterProvider;

  private Provider<ResetPasswordPresenter<ResetPasswordMvpView>>
      resetPasswordPresenterProvider;

  private Provider<SearchPresenter<SearchMvpView>> searchPresenterProvider;

  private Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>>
      provideForgotPasswordPresenterProvider;

  private Provider<RunsheetDetailsPresenter<RunsheetDetailsMvpView>>
      runsheetDetailsPresenterProvider;

  private Provider<RunsheetUpdatePresenter<RunsheetUpdateMvpView>>
      runsheetUpdatePresenterProvider;

  /**
   * Cached route list presenter, created through the module from routesListPresenterProvider on
   * the first RouteListActivity injection.
   */
  private Provider<RoutesListMvpPresenter<RoutesListMvpView>> provideRouteListPresenterProvider;

  /**
   * Shared by every presenter factory in initialize. It is not wrapped in DoubleCheck here, so
   * whether two presenters share one CompositeDisposable depends on the module factory, not on
   * this class.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<BarcodeScannerPresenter<BarcodeScannerMvpView>>
      barcodeScannerPresenterProvider;

  private Provider<RunsheetDetailsMvpPresenter<RunsheetDetailsMvpView>>
      provideRunsheetDetailPresenterProvider;

  private Provider<ResetPasswordMvpPresenter<ResetPasswordMvpView>>
      provideRestPasswordPresenterProvider;

  private Provider<RunsheetUpdateMvpPresenter<RunsheetUpdateMvpView>>
      provideRunsheetUpdatePresenterProvider;

  private Provider<SplashPresenter<SplashMvpView>> splashPresenterProvider;

  private Provider<NotificationMvpPresenter<NotificationMvpView>>
      provideNotificationPresenterProvider;

  private Provider<BarcodeScannerMvpPresenter<BarcodeScannerMvpView>>
      provideBarcodeScannerPresenterProvider;

  /**
   * Kept for presenters built directly with new. Those inject methods call getDataManager and do
   * not go through getDataManagerProvider.
   */
  private ApplicationComponent applicationComponent;

  private Provider<MyProfilePresenter<MyProfileMvpView>> myProfilePresenterProvider;

  /**
   * Input for every presenter factory built in initialize. Its get asks the application component
   * for the DataManager each time instead of holding one.
   */
  private Provider<DataManager> getDataManagerProvider;

  private Provider<RunsheetListPresenter<RunsheetListMvpView>>
      runsheetListPresenterProvider;

  private Provider<SearchMvpPresenter<SearchMvpView>> provideSearchPresenterProvider;

  private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;

  private Provider<RoutesListPresenter<RoutesListMvpView>> routesListPresenterProvider;

  /**
   * Scheduler source passed as the second argument of every presenter factory. Like the disposable
   * provider, it is not cached in this class.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Cached splash presenter. DoubleCheck keeps the first value returned by the module's provide
   * method and returns it on every later get.
   */
  private Provider<SplashMvpPresenter<SplashMvpView>> provideSplashPresenterProvider;

  /**
   * Cached runsheet list presenter, built through the module's provideRunsheetListPresneter method
   * from runsheetListPresenterProvider.
   */
  private Provider<RunsheetListMvpPresenter<RunsheetListMvpView>>
      provideRunsheetListPresneterProvider;

  private Provider<MyProfileMvpPresenter<MyProfileMvpView>> provideMyProfilePresenterProvider;

  /**
   * Only Builder.build calls this constructor, and only after both inputs have been checked, so
   * initialize never sees a null module or application component.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder. Both activityModule and applicationComponent must be set on it
   * before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the three base providers first, then one factory-and-cache pair per cached screen. The
   * order matters: each create call receives the current field values, so a base provider assigned
   * after a factory that uses it would reach that factory as null. The suppression covers the
   * generic typing of the providers DoubleCheck returns.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wraps the application component so DataManager can be supplied lazily to the presenter
    // factories. No DataManager is fetched until a presenter is actually built.
    this.getDataManagerProvider =
        new DataManagerProvider(builder.applicationComponent);
    // Creating the factory only records the module. The module's scheduler method runs when a
    // presenter factory calls get on this provider.
    this.provideSchedulerProvider =
        ActivityModule_ProvideSchedulerProviderFactory.create(builder.activityModule);
    // Disposable provider shared by all thirteen presenter factories below. It must be assigned
    // before the first of them is created.
    this.provideCompositeDisposableProvider =
        ActivityModule_ProvideCompositeDisposableFactory.create(builder.activityModule);
    // Unscoped splash factory. It takes the DataManager, scheduler and disposable providers in
    // that fixed order, which every other presenter factory here repeats.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);
    // Wrapping in DoubleCheck makes the splash presenter a single instance per component. For
    // example, injecting two SplashActivity objects with the same component calls the module once,
    // on the first get, and both activities receive that presenter.
    this.provideSplashPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashPresenterFactory.create(
                builder.activityModule, splashPresenterProvider));
    // Login follows the same two-step pattern: a concrete factory fed by the shared providers,
    // then a cached module wrapper.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginPresenterFactory.create(
                builder.activityModule, loginPresenterProvider));
    // Forgot-password factory. Only provideForgotPasswordPresenterProvider reads it.
    this.forgotPasswordPresenterProvider =
        ForgotPasswordPresenter_Factory.create(
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);
    this.provideForgotPasswordPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideForgotPasswordPresenterFactory.create(
                builder.activityModule, forgotPasswordPresenterProvider));
    // Stored here because the per-call injection methods read these fields directly. Only the
    // cached presenter chains receive the builder's values through their factories.
    this.applicationComponent = builder.applicationComponent;
    this.activityModule = builder.activityModule;
    // Notification presenter factory. It is cached by the module wrapper that follows, and that
    // cached value is what NotificationsActivity receives.
    this.notificationPresenterProvider =
        NotificationPresenter_Factory.create(
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);
    this.provideNotificationPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideNotificationPresenterFactory.create(
                builder.activityModule, notificationPresenterProvider));
    // Routes list factory. Its cached wrapper is assigned to provideRouteListPresenterProvider.
    this.routesListPresenterProvider =
        RoutesListPresenter_Factory.create(
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);
    this.provideRouteListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRouteListPresenterFactory.create(
                builder.activityModule, routesListPresenterProvider));
    // Profile presenter factory, then its cached module wrapper. Every MyProfileActivity injected
    // by this component shares the result.
    this.myProfilePresenterProvider =
        MyProfilePresenter_Factory.create(
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);
    this.provideMyProfilePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMyProfilePresenterFactory.create(
                builder.activityModule, myProfilePresenterProvider));
    // Gallery factory, later wrapped so GalleryActivity gets one cached presenter per component.
    this.galleryPresenterProvider =
        GalleryPresenter_Factory.create(
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);
    this.provideGalleryPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideGalleryPresenterFactory.create(
                builder.activityModule, galleryPresenterProvider));
    // Reset-password factory. Its cached wrapper lives in the field named
    // provideRestPasswordPresenterProvider.
    this.resetPasswordPresenterProvider =
        ResetPasswordPresenter_Factory.create(
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);
    this.provideRestPasswordPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRestPasswordPresenterFactory.create(
                builder.activityModule, resetPasswordPresenterProvider));
    // Runsheet list factory, wrapped into provideRunsheetListPresneterProvider.
    this.runsheetListPresenterProvider =
        RunsheetListPresenter_Factory.create(
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);
    this.provideRunsheetListPresneterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRunsheetListPresneterFactory.create(
                builder.activityModule, runsheetListPresenterProvider));
    // Runsheet details factory. Its cached wrapper serves RunsheetDetailsActivity.
    this.runsheetDetailsPresenterProvider =
        RunsheetDetailsPresenter_Factory.create(
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);
    this.provideRunsheetDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRunsheetDetailPresenterFactory.create(
                builder.activityModule, runsheetDetailsPresenterProvider));
    // Runsheet update factory. Its cached wrapper serves RunsheetUpdateActivity, which also
    // receives four adapters that are not cached.
    this.runsheetUpdatePresenterProvider =
        RunsheetUpdatePresenter_Factory.create(
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);
    this.provideRunsheetUpdatePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRunsheetUpdatePresenterFactory.create(
                builder.activityModule, runsheetUpdatePresenterProvider));
    // Barcode scanner factory. The cached presenter is injected together with a beep manager
    // requested per call.
    this.barcodeScannerPresenterProvider =
        BarcodeScannerPresenter_Factory.create(
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);
    this.provideBarcodeScannerPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideBarcodeScannerPresenterFactory.create(
                builder.activityModule, barcodeScannerPresenterProvider));
    // Search presenter factory. This is the last cached pair; no inject method depends on any
    // provider created after it.
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);
    this.provideSearchPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchPresenterFactory.create(
                builder.activityModule, searchPresenterProvider));
  }

  /**
   * Each inject overload sets fields on the target in place and ignores the instance that injectX
   * returns. The overload chosen depends on the target's static type, so a target must be passed
   * as its exact screen type to get that screen's fields set.
   */
  @Override
  public void inject(SplashActivity target) {
    injectSplashActivity(target);
  }

  @Override
  public void inject(LoginActivity target) {
    injectLoginActivity(target);
  }

  /**
   * Forgot-password screens receive the cached presenter from
   * provideForgotPasswordPresenterProvider.
   */
  @Override
  public void inject(ForgotPasswordActivity activity) {
    injectForgotPasswordActivity(activity);
  }

  /**
   * Dashboard has no cached provider, so every call builds a new DashboardPresenter.
   */
  @Override
  public void inject(DashboardActivity dashboardActivity) {
    injectDashboardActivity(dashboardActivity);
  }

  @Override
  public void inject(NotificationsActivity notificationsActivity) {
    injectNotificationsActivity(notificationsActivity);
  }

  @Override
  public void inject(RouteListActivity routeListActivity) {
    injectRouteListActivity(routeListActivity);
  }

  @Override
  public void inject(MyProfileActivity myProfileActivity) {
    injectMyProfileActivity(myProfileActivity);
  }

  @Override
  public void inject(GalleryActivity galleryActivity) {
    injectGalleryActivity(galleryActivity);
  }

  @Override
  public void inject(ResetPasswordActivity resetPasswordActivity) {
    injectResetPasswordActivity(resetPasswordActivity);
  }

  @Override
  public void inject(RunsheetListActivity runsheetListActivity) {
    injectRunsheetListActivity(runsheetListActivity);
  }

  @Override
  public void inject(RunsheetDetailsActivity runsheetDetailsActivity) {
    injectRunsheetDetailsActivity(runsheetDetailsActivity);
  }

  @Override
  public void inject(RunsheetUpdateActivity runsheetUpdateActivity) {
    injectRunsheetUpdateActivity(runsheetUpdateActivity);
  }

  @Override
  public void inject(BarcodeScannerActivity barcodeScannerActivity) {
    injectBarcodeScannerActivity(barcodeScannerActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  /**
   * Conversation, Chat, CreatePickup and the four pickup fragments all get a presenter constructed
   * at injection time rather than a cached one.
   */
  @Override
  public void inject(ConversationActivity conversationActivity) {
    injectConversationActivity(conversationActivity);
  }

  @Override
  public void inject(ChatActivity chatActivity) {
    injectChatActivity(chatActivity);
  }

  @Override
  public void inject(CreatePickupActivity createPickupActivity) {
    injectCreatePickupActivity(createPickupActivity);
  }

  /**
   * Sender-info fragments each get their own presenter. A fragment injected again gets a different
   * presenter object.
   */
  @Override
  public void inject(SenderInfoFragment senderInfoFragment) {
    injectSenderInfoFragment(senderInfoFragment);
  }

  @Override
  public void inject(ReceiverInfoFragment receiverInfoFragment) {
    injectReceiverInfoFragment(receiverInfoFragment);
  }

  @Override
  public void inject(ProductFragment productFragment) {
    injectProductFragment(productFragment);
  }

  @Override
  public void inject(SummaryFragment summaryFragment) {
    injectSummaryFragment(summaryFragment);
  }

  /**
   * The waiting runsheet screens get presenters produced by the module from a freshly built
   * concrete presenter on each call.
   */
  @Override
  public void inject(WaitingRunsheetActivity waitingRunsheetActivity) {
    injectWaitingRunsheetActivity(waitingRunsheetActivity);
  }

  @Override
  public void inject(WaitingRunsheetDetailsActivity waitingRunsheetDetailsActivity) {
    injectWaitingRunsheetDetailsActivity(waitingRunsheetDetailsActivity);
  }

  /**
   * The first get on the DoubleCheck provider runs the splash factory and the module method. Later
   * calls return that same presenter.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPresenter(
        instance, provideSplashPresenterProvider.get());
    return instance;
  }

  /**
   * Same cached-presenter lookup as Splash, using the login provider.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
    return instance;
  }

  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectMPresenter(
        instance, provideForgotPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Builds a new DashboardPresenter on each call. Java evaluates the arguments left to right:
   * first DataManager from the application component, then the scheduler, then the disposable from
   * the module. Each is null-checked, so if any is null a NullPointerException with the given
   * message is thrown, and neither the presenter nor the field is set.
   */
  private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    DashboardActivity_MembersInjector.injectMPresenter(
        instance,
        new DashboardPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Sets three fields: the cached presenter, a notification list adapter requested from the
   * module, and a linear layout manager built for the module's activity.
   */
  private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
    NotificationsActivity_MembersInjector.injectMPresenter(
        instance, provideNotificationPresenterProvider.get());
    // The adapter is requested anew on each call through the module proxy and must not be null.
    NotificationsActivity_MembersInjector.injectMAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideNotificationListAdapterFactory.proxyProvideNotificationListAdapter(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    // The inner check on the activity runs before the layout manager method. A null activity fails
    // with the @Provides message before any layout manager is built.
    NotificationsActivity_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Sets the presenter first, then a linear layout manager tied to the module's activity, then the
   * route list adapter. The injector calls are independent of each other, so their order only
   * decides which failure is reported first.
   */
  private RouteListActivity injectRouteListActivity(RouteListActivity instance) {
    RouteListActivity_MembersInjector.injectMPresenter(
        instance, provideRouteListPresenterProvider.get());
    RouteListActivity_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    RouteListActivity_MembersInjector.injectMAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideRouteListAdaperFactory.proxyProvideRouteListAdaper(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Profile needs only the cached presenter.
   */
  private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
    MyProfileActivity_MembersInjector.injectMPresenter(
        instance, provideMyProfilePresenterProvider.get());
    return instance;
  }

  /**
   * Gallery gets a grid layout manager, not a linear one, plus two separate adapters, one for
   * folders and one for child items. Each is requested from the module on every call.
   */
  private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
    GalleryActivity_MembersInjector.injectMPresenter(
        instance, provideGalleryPresenterProvider.get());
    GalleryActivity_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideGridLayoutManagerFactory.proxyProvideGridLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    GalleryActivity_MembersInjector.injectMAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideGalleryFolderAdapterFactory
                .proxyProvideGalleryFolderAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    // The child adapter is a separate module request from the folder adapter, so the two fields
    // get objects from different provide methods.
    GalleryActivity_MembersInjector.injectMChildAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideGalleryChildAdapterFactory
                .proxyProvideGalleryChildAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Reads the cached reset-password presenter. The first get triggers its construction through the
   * module.
   */
  private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
    ResetPasswordActivity_MembersInjector.injectMPresenter(
        instance, provideRestPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Sets the cached list presenter, a linear layout manager built for the activity, and the
   * runsheet list adapter.
   */
  private RunsheetListActivity injectRunsheetListActivity(RunsheetListActivity instance) {
    RunsheetListActivity_MembersInjector.injectMPresenter(
        instance, provideRunsheetListPresneterProvider.get());
    RunsheetListActivity_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    RunsheetListActivity_MembersInjector.injectMAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideRunsheetListAdapterFactory
                .proxyProvideRunsheetListAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Details screen needs only its cached presenter.
   */
  private RunsheetDetailsActivity injectRunsheetDetailsActivity(
      RunsheetDetailsActivity instance) {
    RunsheetDetailsActivity_MembersInjector.injectMPresenter(
        instance, provideRunsheetDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Besides the cached presenter, sets four adapters: status, product list, payment mode and
   * location. Each is requested from the module separately on every call and checked for null.
   */
  private RunsheetUpdateActivity injectRunsheetUpdateActivity(RunsheetUpdateActivity instance) {
    RunsheetUpdateActivity_MembersInjector.injectMPresenter(
        instance, provideRunsheetUpdatePresenterProvider.get());
    RunsheetUpdateActivity_MembersInjector.injectStatusAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideStatusAdapterFactory.proxyProvideStatusAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    RunsheetUpdateActivity_MembersInjector.injectProductListAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideProductListAdapterFactory
                .proxyProvideProductListAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    RunsheetUpdateActivity_MembersInjector.injectPaymentModeAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvidePaymentModeAdapterFactory
                .proxyProvidePaymentModeAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    RunsheetUpdateActivity_MembersInjector.injectLocationAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLocationAdapterFactory.proxyProvideLocationAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Sets the cached scanner presenter and a beep manager. The beep manager is requested from the
   * module on each injection and is not cached here.
   */
  private BarcodeScannerActivity injectBarcodeScannerActivity(BarcodeScannerActivity instance) {
    BarcodeScannerActivity_MembersInjector.injectMPresenter(
        instance, provideBarcodeScannerPresenterProvider.get());
    BarcodeScannerActivity_MembersInjector.injectBeepManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideBeepManagerFactory.proxyProvideBeepManager(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Search gets the cached presenter, a linear layout manager for the module's activity, and a
   * search adapter.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectMPresenter(instance, provideSearchPresenterProvider.get());
    SearchActivity_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    SearchActivity_MembersInjector.injectMAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideSearchAdapterFactory.proxyProvideSearchAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Builds a new ConversationPresenter on each call from the same three inputs Dashboard uses,
   * then sets a linear layout manager and a conversation adapter.
   */
  private ConversationActivity injectConversationActivity(ConversationActivity instance) {
    ConversationActivity_MembersInjector.injectMPresenter(
        instance,
        new ConversationPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    ConversationActivity_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    ConversationActivity_MembersInjector.injectMAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideConversationAdapterFactory
                .proxyProvideConversationAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Chat works like Conversation: a new ChatPresenter, a linear layout manager for the activity,
   * and a chat adapter, all obtained at the time of the call.
   */
  private ChatActivity injectChatActivity(ChatActivity instance) {
    ChatActivity_MembersInjector.injectMPresenter(
        instance,
        new ChatPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    ChatActivity_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    ChatActivity_MembersInjector.injectMAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideChatAdapterFactory.proxyProvideChatAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Builds a new CreatePickupPresenter, then a pager adapter that needs the module's activity,
   * then pickup utilities from the module's pickupUtils method.
   */
  private CreatePickupActivity injectCreatePickupActivity(CreatePickupActivity instance) {
    CreatePickupActivity_MembersInjector.injectMPresenter(
        instance,
        new CreatePickupPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    // The pager adapter takes the activity as its second argument, so a null activity stops the
    // injection before the adapter is created.
    CreatePickupActivity_MembersInjector.injectPagerAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideFeedPagerAdapterFactory.proxyProvideFeedPagerAdapter(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    // PickupUtils comes straight from the module with no caching here. The module method decides
    // whether repeated injections share it.
    CreatePickupActivity_MembersInjector.injectPickupUtils(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_PickupUtilsFactory.proxyPickupUtils(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Sender-info fragment gets a new SenderInfoPresenter built from DataManager, scheduler and
   * disposable.
   */
  private SenderInfoFragment injectSenderInfoFragment(SenderInfoFragment instance) {
    SenderInfoFragment_MembersInjector.injectMPresenter(
        instance,
        new SenderInfoPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Receiver-info fragment gets its own new ReceiverInfoPresenter. It shares no presenter object
   * with the sender-info fragment.
   */
  private ReceiverInfoFragment injectReceiverInfoFragment(ReceiverInfoFragment instance) {
    ReceiverInfoFragment_MembersInjector.injectMPresenter(
        instance,
        new ReceiverInfoPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  private ProductFragment injectProductFragment(ProductFragment instance) {
    ProductFragment_MembersInjector.injectMPresenter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProductMvpPresenterFactory.proxyProductMvpPresenter(
                activityModule,
                new ProductPresenter<>(
                    Preconditions.checkNotNull(
                        applicationComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(
                        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                            activityModule),
                        "Cannot return null from a non-@Nullable @Provides method"),
                    Preconditions.checkNotNull(
                        ActivityModule_ProvideCompositeDisposableFactory
                            .proxyProvideCompositeDisposable(activityModule),
                        "Cannot return null from a non-@Nullable @Provides method"))),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Summary fragment gets a new SummaryPresenter on each call, built like the other pickup
   * fragments.
   */
  private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
    SummaryFragment_MembersInjector.injectMPresenter(
        instance,
        new SummaryPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * The module turns a new WaitingRunsheetPresenter into the injected presenter. After that come a
   * linear layout manager for the activity and the waiting runsheet adapter.
   */
  private WaitingRunsheetActivity injectWaitingRunsheetActivity(
      WaitingRunsheetActivity instance) {
    WaitingRunsheetActivity_MembersInjector.injectMPresenter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_WaitingRunsheetMvpPresenterFactory
                .proxyWaitingRunsheetMvpPresenter(
                    activityModule,
                    new WaitingRunsheetPresenter<>(
                        Preconditions.checkNotNull(
                            applicationComponent.getDataManager(),
                            "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(
                            ActivityModule_ProvideSchedulerProviderFactory
                                .proxyProvideSchedulerProvider(activityModule),
                            "Cannot return null from a non-@Nullable @Provides method"),
                        Preconditions.checkNotNull(
                            ActivityModule_ProvideCompositeDisposableFactory
                                .proxyProvideCompositeDisposable(activityModule),
                            "Cannot return null from a non-@Nullable @Provides method"))),
            "Cannot return null from a non-@Nullable @Provides method"));
    WaitingRunsheetActivity_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    WaitingRunsheetActivity_MembersInjector.injectMAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideWaitingRunsheetAdapterFactory
                .proxyProvideWaitingRunsheetAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Same pattern as the waiting list: a new details presenter passed through the module,
   * null-checked, and set as the only field.
   */
  private WaitingRunsheetDetailsActivity injectWaitingRunsheetDetailsActivity(
      WaitingRunsheetDetailsActivity instance) {
    WaitingRunsheetDetailsActivity_MembersInjector.injectMPresenter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_WaitingRunsheetDetailsMvpPresenterFactory
                .proxyWaitingRunsheetDetailsMvpPresenter(
                    activityModule,
                    new WaitingRunsheetDetailsPresenter<>(
                        Preconditions.checkNotNull(
                            applicationComponent.getDataManager(),
                            "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(
                            ActivityModule_ProvideSchedulerProviderFactory
                                .proxyProvideSchedulerProvider(activityModule),
                            "Cannot return null from a non-@Nullable @Provides method"),
                        Preconditions.checkNotNull(
                            ActivityModule_ProvideCompositeDisposableFactory
                                .proxyProvideCompositeDisposable(activityModule),
                            "Cannot return null from a non-@Nullable @Provides method"))),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Collects the two required inputs. It can be reused: each build creates a separate component
   * with its own cached presenters.
   */
  public static final class Builder {
    /**
     * Supplies the DataManager to every presenter built by the resulting component.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Source of schedulers, disposables, adapters, layout managers and the module-level presenter
     * wrappers.
     */
    private ActivityModule activityModule;

    private Builder() {}

    /**
     * The module is checked before the application component, so when both are missing the
     * exception names ActivityModule. The message is the canonical class name followed by " must
     * be set", for example "work.waybill.app.di.module.ActivityModule must be set".
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Reached only once the module is set. A missing application component also throws
      // IllegalStateException, naming its own class.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this Builder to the constructor, which reads its two fields once during initialize.
      // Later setter calls do not affect a component that has already been built.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException from checkNotNull, so build only has to
     * detect a setter that was never called. Calling it again replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same rule as the module setter. A null argument throws immediately, and a repeated call
     * keeps the last value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component to Provider<DataManager> for the presenter factories in
   * initialize.
   */
  private static class DataManagerProvider implements Provider<DataManager> {
    /**
     * Fixed at construction. Every get reads through this reference.
     */
    private final ApplicationComponent applicationComponent;

    DataManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DataManager get() {
      // Asks the application component on every get and caches nothing, so repeated calls return
      // whatever getDataManager returns each time. A null result throws NullPointerException with
      // the component-method message.
      return Preconditions.checkNotNull(
          applicationComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
