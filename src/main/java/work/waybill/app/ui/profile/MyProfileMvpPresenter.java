/*
 * Presenter contract for the profile screen: logout, new picture upload, and details refresh.
 */
package work.waybill.app.ui.profile;

import work.waybill.app.ui.base.MvpPresenter;

public interface MyProfileMvpPresenter<V extends MyProfileMvpView>
        extends MvpPresenter<V> {

    void doLogout();

    void uploadProfilePicture(String imagePath);

    void updateProfileInfo();
}
