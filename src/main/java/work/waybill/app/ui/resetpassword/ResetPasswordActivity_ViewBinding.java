/*
 * Connects ResetPasswordActivity's view fields and click handlers to the inflated layout, and
 * undoes the connection in unbind. The constructor looks up each required view by id and casts it
 * into the matching activity field. For the four clickable views it installs a
 * DebouncingOnClickListener that calls the activity's handler method. Those four views are also
 * kept in the view7f fields so that unbind can clear their listeners. unbind nulls the activity
 * fields and listeners and can succeed only once per binding.
 */
package work.waybill.app.ui.resetpassword;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import work.waybill.app.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    private ResetPasswordActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners. The reset view is held
     * here even though the activity has no field for it.
     */
    private View view7f08013a;

    private View view7f0800ff;

    private View view7f08007b;

    private View view7f080088;

    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
        // The single-argument form searches the window decor view, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type. A layout change that drops or retypes one of these views therefore fails
        // at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.currentPassword = Utils.findRequiredViewAsType(source, R.id.current_pwd, "field 'currentPassword'", TextInputEditText.class);
        target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", TextInputEditText.class);
        target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_pwd, "field 'confirmPassword'", TextInputEditText.class);
        // A view that is both a field and a click target is found once as a plain View, then cast
        // into the field and given its listener. The description string names both for the error
        // message.
        view = Utils.findRequiredView(source, R.id.confirm_showtext, "field 'confirmShowText' and method 'onClickConfirmShowText'");
        target.confirmShowText = Utils.castView(view, R.id.confirm_showtext, "field 'confirmShowText'", ImageView.class);
        view7f08007b = view;
        // A debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run
        // the toggle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConfirmShowText();
            }
        });
        view = Utils.findRequiredView(source, R.id.new_showtext, "field 'newShowText' and method 'onClickNewShowText'");
        target.newShowText = Utils.castView(view, R.id.new_showtext, "field 'newShowText'", ImageView.class);
        view7f0800ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNewShowText();
            }
        });
        view = Utils.findRequiredView(source, R.id.current_showtext, "field 'currentShowText' and method 'onClickCurrentShowText'");
        target.currentShowText = Utils.castView(view, R.id.current_showtext, "field 'currentShowText'", ImageView.class);
        view7f080088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCurrentShowText();
            }
        });
        // The reset button only gets a listener and is not assigned to any activity field.
        view = Utils.findRequiredView(source, R.id.reset, "method 'onClickReset'");
        view7f08013a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickReset();
            }
        });
    }

    @Override
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // A second call to unbind throws, because target is cleared immediately after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.currentPassword = null;
        target.newPassword = null;
        target.confirmPassword = null;
        target.confirmShowText = null;
        target.newShowText = null;
        target.currentShowText = null;

        // The anonymous listeners capture target, so removing them stops these views from keeping
        // the activity reachable.
        view7f08007b.setOnClickListener(null);
        view7f08007b = null;
        view7f0800ff.setOnClickListener(null);
        view7f0800ff = null;
        view7f080088.setOnClickListener(null);
        view7f080088 = null;
        view7f08013a.setOnClickListener(null);
        view7f08013a = null;
    }
}
