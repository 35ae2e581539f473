/*
 * Presenter contract for the notification screen: one call that loads notifications.
 */
package work.waybill.app.ui.notification;

import work.waybill.app.ui.base.MvpPresenter;

public interface NotificationMvpPresenter <V extends NotificationMvpView> extends MvpPresenter<V> {

    void getNotifications();
}
