/*
 * Calls a presenter uses to push each stored profile field, and an avatar URL, into the screen.
 */
package work.waybill.app.ui.profile;

import work.waybill.app.ui.base.MvpView;

public interface MyProfileMvpView extends MvpView {

    void updateTitle(String title);

    void updateFirstName(String firstName);

    void updateLastName(String lastName);

    void updateEmail(String email);

    void updatePhone(String phone);

    void updateIdentityType(String identityType);

    void updateIdentityNo(String identityNo);

    void updateProfileImage(String url);
}
