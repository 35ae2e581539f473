/*
 * The screen side of the presenter contract: messages, errors, loading, keyboard and session
 * exits. Each int overload takes a string resource id, which implementations turn into text.
 */
package work.waybill.app.ui.base;

import androidx.annotation.StringRes;

/**
 * What every presenter may ask of its screen.
 */
public interface MvpView {

    void showLoadingMessage(@StringRes int resId);

    void showLoadingMessage(String message);

    void hideLoading();

    void onError(@StringRes int resId);

    void onError(String message);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    void hideKeyboard();

    void showFinishActivityDialog(String message);

    void doLogout();
}
