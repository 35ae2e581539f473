/*
 * Injects activities and fragments through their fields marked @Inject, under the @PerActivity
 * scope. Besides ActivityModule's bindings, it can use only what ApplicationComponent exposes,
 * namely the application Context and the DataManager. Those objects are shared across the whole
 * app, while @PerActivity bindings live as long as one component instance.
 */
package work.waybill.app.di.component;

import dagger.Component;

import work.waybill.app.di.PerActivity;
import work.waybill.app.di.module.ActivityModule;
import work.waybill.app.ui.conversation.chat.ChatActivity;
import work.waybill.app.ui.conversation.history.ConversationActivity;
import work.waybill.app.ui.dashboard.DashboardActivity;
import work.waybill.app.ui.forgotpassword.ForgotPasswordActivity;
import work.waybill.app.ui.gallery.GalleryActivity;
import work.waybill.app.ui.login.LoginActivity;
import work.waybill.app.ui.notification.NotificationsActivity;
import work.waybill.app.ui.pickup.CreatePickupActivity;
import work.waybill.app.ui.pickup.ProductFragment.ProductFragment;
import work.waybill.app.ui.pickup.ReceiverInfoFragment.ReceiverInfoFragment;
import work.waybill.app.ui.pickup.SenderInfoFragment.SenderInfoFragment;
import work.waybill.app.ui.pickup.SummaryFragment.SummaryFragment;
import work.waybill.app.ui.profile.MyProfileActivity;
import work.waybill.app.ui.resetpassword.ResetPasswordActivity;
import work.waybill.app.ui.routes.RouteListActivity;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.ui.rusheets.list.RunsheetListActivity;
import work.waybill.app.ui.rusheets.update.RunsheetUpdateActivity;
import work.waybill.app.ui.rusheets.waiting.details.WaitingRunsheetDetailsActivity;
import work.waybill.app.ui.rusheets.waiting.list.WaitingRunsheetActivity;
import work.waybill.app.ui.scanner.BarcodeScannerActivity;
import work.waybill.app.ui.search.SearchActivity;
import work.waybill.app.ui.splash.SplashActivity;

/**
 * Creates an injected object of various Activities
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface  ActivityComponent {

    /**
     * Dagger injects only the fields visible from the parameter's declared class, so each screen
     * needs its own overload with its exact type; a screen without an overload here cannot be
     * injected.
     */
    void inject(LoginActivity activity);

    void inject(SplashActivity activity);

    void inject(DashboardActivity activity);

    void inject(ConversationActivity activity);

    void inject(SearchActivity activity);

    void inject(ChatActivity activity);

    void inject(ForgotPasswordActivity activity);

    void inject(ResetPasswordActivity activity);

    void inject(RouteListActivity activity);

    void inject(RunsheetListActivity activity);

    void inject(RunsheetDetailsActivity activity);

    void inject(GalleryActivity activity);

    void inject(RunsheetUpdateActivity activity);

    void inject(CreatePickupActivity activity);

    void inject(WaitingRunsheetActivity activity);

    void inject(WaitingRunsheetDetailsActivity activity);

    void inject(MyProfileActivity activity);


    void inject(SenderInfoFragment fragment);

    void inject(ReceiverInfoFragment fragment);

    void inject(ProductFragment fragment);

    void inject(SummaryFragment fragment);

    void inject(BarcodeScannerActivity activity);

    void inject(NotificationsActivity activity);

}
