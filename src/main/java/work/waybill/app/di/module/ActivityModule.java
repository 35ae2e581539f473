/*
 * Supplies the per-screen objects that Dagger injects into activities and their fragments: the
 * activity itself, RxJava disposables and schedulers, RecyclerView layout managers, one presenter
 * binding for each screen, list and spinner adapters, a pager adapter, a pickup helper and a
 * scanner beep manager. Each presenter method takes the concrete presenter as a parameter and
 * returns it typed as its Mvp interface, so screens depend only on the interface. Some providers
 * take the activity as a parameter through provideActivity, while others read mActivity directly;
 * both give the same object. A module instance serves only the activity passed to its constructor.
 */
package work.waybill.app.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.zxing.client.android.BeepManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;

import work.waybill.app.R;
import work.waybill.app.di.PerActivity;
import work.waybill.app.ui.conversation.chat.ChatAdapter;
import work.waybill.app.ui.conversation.chat.ChatMvpPresenter;
import work.waybill.app.ui.conversation.chat.ChatMvpView;
import work.waybill.app.ui.conversation.chat.ChatPresenter;
import work.waybill.app.ui.conversation.history.ConversationAdapter;
import work.waybill.app.ui.conversation.history.ConversationMvpPresenter;
import work.waybill.app.ui.conversation.history.ConversationMvpView;
import work.waybill.app.ui.conversation.history.ConversationPresenter;
import work.waybill.app.ui.forgotpassword.ForgotPasswordMvpPresenter;
import work.waybill.app.ui.forgotpassword.ForgotPasswordMvpView;
import work.waybill.app.ui.forgotpassword.ForgotPasswordPresenter;
import work.waybill.app.ui.gallery.GalleryFolderChildAdapter;
import work.waybill.app.ui.gallery.GalleryFolderListAdapter;
import work.waybill.app.ui.gallery.GalleryMvpPresenter;
import work.waybill.app.ui.gallery.GalleryMvpview;
import work.waybill.app.ui.gallery.GalleryPresenter;
import work.waybill.app.ui.login.LoginMvpPresenter;
import work.waybill.app.ui.login.LoginMvpView;
import work.waybill.app.ui.login.LoginPresenter;
import work.waybill.app.ui.notification.NotificationListAdapter;
import work.waybill.app.ui.notification.NotificationMvpPresenter;
import work.waybill.app.ui.notification.NotificationMvpView;
import work.waybill.app.ui.notification.NotificationPresenter;
import work.waybill.app.ui.pickup.CreatePickupMvpPresenter;
import work.waybill.app.ui.pickup.CreatePickupMvpView;
import work.waybill.app.ui.pickup.CreatePickupPresenter;
import work.waybill.app.ui.pickup.PickupPagerAdapter;
import work.waybill.app.ui.pickup.ProductFragment.ProductMvpPresenter;
import work.waybill.app.ui.pickup.ProductFragment.ProductMvpView;
import work.waybill.app.ui.pickup.ProductFragment.ProductPresenter;
import work.waybill.app.ui.pickup.ReceiverInfoFragment.ReceiverInfoMvpPresenter;
import work.waybill.app.ui.pickup.ReceiverInfoFragment.ReceiverInfoMvpView;
import work.waybill.app.ui.pickup.ReceiverInfoFragment.ReceiverInfoPresenter;
import work.waybill.app.ui.pickup.SenderInfoFragment.SenderInfoMvpPresenter;
import work.waybill.app.ui.pickup.SenderInfoFragment.SenderInfoPresenter;
import work.waybill.app.ui.pickup.SenderInfoFragment.SenderInforMvpView;
import work.waybill.app.ui.pickup.SummaryFragment.SummaryMvpPresenter;
import work.waybill.app.ui.pickup.SummaryFragment.SummaryMvpView;
import work.waybill.app.ui.pickup.SummaryFragment.SummaryPresenter;
import work.waybill.app.ui.profile.MyProfileMvpPresenter;
import work.waybill.app.ui.profile.MyProfileMvpView;
import work.waybill.app.ui.profile.MyProfilePresenter;
import work.waybill.app.ui.resetpassword.ResetPasswordMvpPresenter;
import work.waybill.app.ui.resetpassword.ResetPasswordMvpView;
import work.waybill.app.ui.resetpassword.ResetPasswordPresenter;
import work.waybill.app.ui.routes.RouteListAdapter;
import work.waybill.app.ui.routes.RoutesListMvpPresenter;
import work.waybill.app.ui.routes.RoutesListMvpView;
import work.waybill.app.ui.routes.RoutesListPresenter;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsMvpPresenter;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsMvpView;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsPresenter;
import work.waybill.app.ui.rusheets.list.RunsheetListAdapter;
import work.waybill.app.ui.rusheets.list.RunsheetListMvpPresenter;
import work.waybill.app.ui.rusheets.list.RunsheetListMvpView;
import work.waybill.app.ui.rusheets.list.RunsheetListPresenter;
import work.waybill.app.ui.rusheets.update.LocationAdapter;
import work.waybill.app.ui.rusheets.update.PaymentModeAdapter;
import work.waybill.app.ui.rusheets.update.ProductListAdapter;
import work.waybill.app.ui.rusheets.update.RunsheetUpdateMvpPresenter;
import work.waybill.app.ui.rusheets.update.RunsheetUpdateMvpView;
import work.waybill.app.ui.rusheets.update.RunsheetUpdatePresenter;
import work.waybill.app.ui.rusheets.update.StatusAdapter;
import work.waybill.app.ui.rusheets.waiting.details.WaitingRunsheetDetailsMvpPresenter;
import work.waybill.app.ui.rusheets.waiting.details.WaitingRunsheetDetailsMvpView;
import work.waybill.app.ui.rusheets.waiting.details.WaitingRunsheetDetailsPresenter;
import work.waybill.app.ui.rusheets.waiting.list.WaitingRunsheetAdapter;
import work.waybill.app.ui.rusheets.waiting.list.WaitingRunsheetMvpPresenter;
import work.waybill.app.ui.rusheets.waiting.list.WaitingRunsheetMvpView;
import work.waybill.app.ui.rusheets.waiting.list.WaitingRunsheetPresenter;
import work.waybill.app.ui.scanner.BarcodeScannerMvpPresenter;
import work.waybill.app.ui.scanner.BarcodeScannerMvpView;
import work.waybill.app.ui.scanner.BarcodeScannerPresenter;
import work.waybill.app.ui.search.SearchMvpPresenter;
import work.waybill.app.ui.search.SearchMvpView;
import work.waybill.app.ui.search.SearchPresenter;
import work.waybill.app.ui.search.SearchQueryAdapter;
import work.waybill.app.ui.splash.SplashMvpPresenter;
import work.waybill.app.ui.splash.SplashMvpView;
import work.waybill.app.ui.splash.SplashPresenter;
import work.waybill.app.utils.PickupUtils;
import work.waybill.app.utils.rx.AppSchedulerProvider;
import work.waybill.app.utils.rx.SchedulerProvider;

/**
 * Provides what the screens inject. Adapters start on new, mutable lists, since they clear and
 * refill them in place; each presenter gets its own CompositeDisposable.
 */
@Module
public class ActivityModule {

    /**
     * Set once in the constructor, handed out by provideActivity, and read directly by the spinner
     * adapters and the beep manager.
     */
    private final AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Exposes the constructor's activity as a binding, so providers such as the layout managers
     * and the pager adapter can take it as a parameter.
     */
    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * Unscoped, so two objects in the same screen that are each injected with one hold separate
     * containers; clearing one leaves the other's subscriptions running.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Builds a new AppSchedulerProvider per request. Callers see only the SchedulerProvider
     * interface, so they don't depend on which schedulers the concrete class chooses.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    /**
     * A LinearLayoutManager built this way lays items out vertically, its default orientation.
     * Each request gets a new manager, which matters because one layout manager can't be attached
     * to two RecyclerViews.
     */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(AppCompatActivity activity) {
        return new LinearLayoutManager(activity);
    }

    /**
     * The second argument is the span count, so lists using this manager show two columns; as with
     * the linear manager, each request gets its own instance.
     */
    @Provides
    GridLayoutManager provideGridLayoutManager(AppCompatActivity activity) {
        return new GridLayoutManager(activity, 2);
    }

    /**
     * Dagger picks a binding by its return type, so a screen asking for
     * SplashMvpPresenter<SplashMvpView> receives the SplashPresenter passed in here; the method
     * name plays no part.
     */
    @Provides
    @PerActivity
    SplashMvpPresenter<SplashMvpView> provideSplashPresenter(
            SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(
            LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SearchMvpPresenter<SearchMvpView> provideSearchPresenter(
            SearchPresenter<SearchMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ForgotPasswordMvpPresenter<ForgotPasswordMvpView> provideForgotPasswordPresenter(
            ForgotPasswordPresenter<ForgotPasswordMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    NotificationMvpPresenter<NotificationMvpView> provideNotificationPresenter(
            NotificationPresenter<NotificationMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    RoutesListMvpPresenter<RoutesListMvpView> provideRouteListPresenter(
            RoutesListPresenter<RoutesListMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    MyProfileMvpPresenter<MyProfileMvpView> provideMyProfilePresenter(
            MyProfilePresenter<MyProfileMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    GalleryMvpPresenter<GalleryMvpview> provideGalleryPresenter(
            GalleryPresenter<GalleryMvpview> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ResetPasswordMvpPresenter<ResetPasswordMvpView> provideRestPasswordPresenter(
            ResetPasswordPresenter<ResetPasswordMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    RunsheetListMvpPresenter<RunsheetListMvpView> provideRunsheetListPresneter(
            RunsheetListPresenter<RunsheetListMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    RunsheetDetailsMvpPresenter<RunsheetDetailsMvpView> provideRunsheetDetailPresenter(
            RunsheetDetailsPresenter<RunsheetDetailsMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    RunsheetUpdateMvpPresenter<RunsheetUpdateMvpView> provideRunsheetUpdatePresenter(
            RunsheetUpdatePresenter<RunsheetUpdateMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    BarcodeScannerMvpPresenter<BarcodeScannerMvpView> provideBarcodeScannerPresenter(
            BarcodeScannerPresenter<BarcodeScannerMvpView> presenter) {
        return presenter;
    }

    @Provides
    ProductMvpPresenter<ProductMvpView> productMvpPresenter(
            ProductPresenter<ProductMvpView> presenter) {
        return presenter;
    }

    @Provides
    WaitingRunsheetMvpPresenter<WaitingRunsheetMvpView> waitingRunsheetMvpPresenter(
            WaitingRunsheetPresenter<WaitingRunsheetMvpView> presenter) {
        return presenter;
    }

    @Provides
    WaitingRunsheetDetailsMvpPresenter<WaitingRunsheetDetailsMvpView> waitingRunsheetDetailsMvpPresenter(
            WaitingRunsheetDetailsPresenter<WaitingRunsheetDetailsMvpView> presenter) {
        return presenter;
    }

    /**
     * The chat and conversation presenters are bound apart from their adapters below; this module
     * does not wire any presenter to its adapter.
     */
    @Provides
    ChatMvpPresenter<ChatMvpView> provideChatPresenter(ChatPresenter<ChatMvpView> presenter) {
        return presenter;
    }

    @Provides
    ConversationMvpPresenter<ConversationMvpView> provideConversationPresenter(
            ConversationPresenter<ConversationMvpView> presenter) {
        return presenter;
    }

    @Provides
    CreatePickupMvpPresenter<CreatePickupMvpView> provideCreatePickupPresenter(
            CreatePickupPresenter<CreatePickupMvpView> presenter) {
        return presenter;
    }

    @Provides
    ReceiverInfoMvpPresenter<ReceiverInfoMvpView> receiverInfoMvpPresenter(
            ReceiverInfoPresenter<ReceiverInfoMvpView> presenter) {
        return presenter;
    }

    /**
     * Generic arguments count in matching: a request for SenderInfoMvpPresenter with any view type
     * other than SenderInforMvpView finds no binding.
     */
    @Provides
    SenderInfoMvpPresenter<SenderInforMvpView> SenderInfoMvpPresenter(
            SenderInfoPresenter<SenderInforMvpView> presenter) {
        return presenter;
    }

    /**
     * The four pickup-step presenters, Product, ReceiverInfo, SenderInfo and Summary, are bound
     * independently, so nothing here links them to one another or to CreatePickupPresenter.
     */
    @Provides
    SummaryMvpPresenter<SummaryMvpView> SummaryMvpPresenter(
            SummaryPresenter<SummaryMvpView> presenter) {
        return presenter;
    }

    /**
     * None of the adapter providers is scoped, so each injection point gets its own adapter with
     * its own empty list. The chat adapter also receives 0 as its second argument.
     */
    @Provides
    ChatAdapter provideChatAdapter() {
        return new ChatAdapter(new ArrayList<>(), 0);
    }

    @Provides
    ConversationAdapter provideConversationAdapter() {
        return new ConversationAdapter(new ArrayList<>(), "");
    }

    @Provides
    NotificationListAdapter provideNotificationListAdapter() {
        return new NotificationListAdapter(new ArrayList<>());
    }

    /**
     * The route, runsheet and waiting-runsheet list adapters take only an empty list, so none of
     * them can reach the activity through this module.
     */
    @Provides
    RouteListAdapter provideRouteListAdaper() {
        return new RouteListAdapter(new ArrayList<>());
    }

    @Provides
    RunsheetListAdapter provideRunsheetListAdapter() {
        return new RunsheetListAdapter(new ArrayList<>());
    }

    @Provides
    WaitingRunsheetAdapter provideWaitingRunsheetAdapter() {
        return new WaitingRunsheetAdapter(new ArrayList<>());
    }

    /**
     * Takes a map as well as a list; both start empty and belong to this adapter alone, since no
     * other provider shares them.
     */
    @Provides
    GalleryFolderListAdapter provideGalleryFolderAdapter() {
        return new GalleryFolderListAdapter(new ArrayList<>(), new HashMap<>());
    }

    @Provides
    GalleryFolderChildAdapter provideGalleryChildAdapter() {
        return new GalleryFolderChildAdapter(new ArrayList<>());
    }

    /**
     * The four spinner adapters below each take the activity, the same spinnerlayout resource and
     * an empty list, so all four render their rows with one layout; changing that resource changes
     * all four.
     */
    @Provides
    StatusAdapter provideStatusAdapter() {
        return new StatusAdapter(mActivity, R.layout.spinnerlayout, new ArrayList<>());
    }

    @Provides
    LocationAdapter provideLocationAdapter() {
        return new LocationAdapter(mActivity, R.layout.spinnerlayout, new ArrayList<>());
    }

    @Provides
    PaymentModeAdapter providePaymentModeAdapter() {
        return new PaymentModeAdapter(mActivity, R.layout.spinnerlayout, new ArrayList<>());
    }

    @Provides
    ProductListAdapter provideProductListAdapter() {
        return new ProductListAdapter(mActivity, R.layout.spinnerlayout, new ArrayList<>());
    }

    /**
     * The search adapter likewise starts empty; unlike the spinner adapters, it takes no activity
     * or layout resource.
     */
    @Provides
    SearchQueryAdapter provideSearchAdapter() {
        return new SearchQueryAdapter(new ArrayList<>());
    }

    /**
     * The pager adapter needs the activity's support FragmentManager, so its pages are managed by
     * that activity's fragment manager. This provider gets the activity through provideActivity
     * rather than reading mActivity.
     */
    @Provides
    PickupPagerAdapter provideFeedPagerAdapter(AppCompatActivity activity) {
        return new PickupPagerAdapter(activity.getSupportFragmentManager());
    }

    /**
     * Builds a plain new PickupUtils per request, with no arguments and no state shared from this
     * module.
     */
    @Provides
    PickupUtils pickupUtils() {
        return new PickupUtils();
    }

    /**
     * ZXing's BeepManager takes the activity it plays scan feedback in; each request builds a new
     * one on mActivity.
     */
    @Provides
    BeepManager provideBeepManager() {
        return new BeepManager(mActivity);
    }
}
