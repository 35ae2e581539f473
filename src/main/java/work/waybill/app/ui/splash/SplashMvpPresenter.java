/*
 * Presenter contract for the splash screen, adding nothing beyond MvpPresenter.
 */
package work.waybill.app.ui.splash;

import work.waybill.app.di.PerActivity;
import work.waybill.app.ui.base.MvpPresenter;

@PerActivity
public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V> {

}
