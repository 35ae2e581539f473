/*
 * View contract the notification presenter drives: prepare the list, then receive loaded
 * notifications.
 */
package work.waybill.app.ui.notification;

import java.util.List;

import work.waybill.app.data.network.model.Notifications;
import work.waybill.app.ui.base.MvpView;

public interface NotificationMvpView extends MvpView {

    void setUpView();

    void updateNotificaitons(List<Notifications> notificationsList);
}
