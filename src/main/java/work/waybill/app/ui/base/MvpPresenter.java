package work.waybill.app.ui.base;

import com.androidnetworking.error.ANError;

/**
 * Every presenter is attached to its view when the screen starts and detached when it ends.
 */
public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();

    void handleApiError(ANError error);
}
