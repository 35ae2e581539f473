/*
 * Picks the splash screen's next destination as soon as a view attaches. It reads the stored
 * logged-in mode and tells the view to open login when that mode equals the logged-out type, and
 * the dashboard otherwise.
 */
package work.waybill.app.ui.splash;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import work.waybill.app.data.DataManager;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.rx.SchedulerProvider;

import static work.waybill.app.utils.AppConstants.PREF_LOGGED_IN_MODE;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V>
        implements SplashMvpPresenter<V> {

    @Inject
    public SplashPresenter(DataManager dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        decideNextActivity();
    }

    private void decideNextActivity() {
        // An unset preference reads as 0, so a first launch goes to login only if
        // LOGGED_IN_MODE_LOGGED_OUT's type is 0; any stored value other than that type opens the
        // dashboard.
        if (getDataManager().readSharedInt(PREF_LOGGED_IN_MODE, 0)
                == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
            getMvpView().openLoginActivity();
        } else {
            getMvpView().openDashboardActivity();
        }
    }

}
