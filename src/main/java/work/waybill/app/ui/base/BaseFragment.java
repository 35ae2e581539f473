/*
 * Gives fragments the same screen behaviour as BaseActivity. onAttach keeps the host when it is a
 * BaseActivity, and every MvpView call is forwarded to that host, so dialogs and messages appear
 * at activity level. onViewCreated passes the new view to the subclass's setUp, and onDestroyView
 * releases the ButterKnife bindings handed in through setUnBinder.
 */
package work.waybill.app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import work.waybill.app.di.component.ActivityComponent;

/**
 * Base of the pickup steps. The common view calls go to the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    /**
     * Every MvpView method below dereferences this field, so those methods require the fragment to
     * be hosted by a BaseActivity.
     */
    private BaseActivity mActivity;

    private Unbinder mUnBinder;

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, by which time onAttach has set the host, so setUp can bind
        // views and call getActivityComponent.
        setUp(view);
    }

    /**
     * Null when the fragment is not hosted by a BaseActivity.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivity != null) {
            return mActivity.getActivityComponent();
        }
        return null;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    /**
     * Called once for each view the fragment creates, with that view as its root.
     */
    protected abstract void setUp(View view);

    @Override
    public void showLoadingMessage(int resId) {
        mActivity.showLoadingMessage(resId);
    }

    @Override
    public void showLoadingMessage(String message) {
        mActivity.showLoadingMessage(message);
    }

    @Override
    public void hideLoading() {
        mActivity.hideLoading();
    }

    @Override
    public void onError(int resId) {
        mActivity.onError(resId);
    }

    @Override
    public void onError(String message) {
        mActivity.onError(message);
    }

    @Override
    public void showMessage(String message) {
        mActivity.showMessage(message);
    }

    @Override
    public void showMessage(int resId) {
        mActivity.showMessage(resId);
    }

    @Override
    public void hideKeyboard() {
        mActivity.hideKeyboard();
    }

    @Override
    public void showFinishActivityDialog(String message) {
        mActivity.showFinishActivityDialog(message);
    }

    @Override
    public void doLogout() {
        mActivity.doLogout();
    }

    @Override
    public void onDestroyView() {
        // Unbinding here follows the view's lifetime rather than the fragment's, because a
        // fragment on the back stack can lose its view and later get a new one.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroyView();
    }
}
