/*
 * Navigation callbacks the splash presenter uses to leave the splash screen.
 */
package work.waybill.app.ui.splash;

import work.waybill.app.ui.base.MvpView;

public interface SplashMvpView extends MvpView {

    void openLoginActivity();

    void openDashboardActivity();

}
