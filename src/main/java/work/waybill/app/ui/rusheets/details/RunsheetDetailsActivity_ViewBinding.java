/*
 * Binds the runsheet details activity's widget fields and click handlers to a view tree. The
 * constructor looks up each required id under the source view, assigns the result to the matching
 * field on the target, and wires the clickable views to target methods. The clickable views are
 * also kept in private fields so that unbind() can later detach their listeners. unbind() clears
 * the target's fields and those listeners and may run only once per binding.
 */
package work.waybill.app.ui.rusheets.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import work.waybill.app.R;

public class RunsheetDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind(), which uses it as the guard
   * against a second call.
   */
  private RunsheetDetailsActivity target;

  /**
   * Each of these seven fields holds a view that received a click listener, so unbind() can remove
   * exactly those listeners.
   */
  private View startRunsheetView;

  private View finishRunsheetView;

  private View navigateView;

  private View phoneView;

  private View updateView;

  private View addCommentsView;

  private View uploadDocumentsView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs, or the required lookups fail.
   */
  public RunsheetDetailsActivity_ViewBinding(RunsheetDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws an IllegalStateException naming the field
   * or method if the id is missing or the view has the wrong type. The cast checks run field by
   * field, so a layout change surfaces at the first mismatching id.
   */
  public RunsheetDetailsActivity_ViewBinding(final RunsheetDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view with id shipment_id is bound to the field title.
    target.title = Utils.findRequiredViewAsType(source, R.id.shipment_id, "field 'title'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.runsheetStatus = Utils.findRequiredViewAsType(source, R.id.runsheet_status, "field 'runsheetStatus'", TextView.class);
    target.statusOuterLayout = Utils.findRequiredViewAsType(source, R.id.status_outer_layout, "field 'statusOuterLayout'", LinearLayout.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_content_layout, "field 'statusLayout'", LinearLayout.class);
    target.commentsLayout = Utils.findRequiredViewAsType(source, R.id.comments_layout, "field 'commentsLayout'", LinearLayout.class);
    target.attachmentLayout = Utils.findRequiredViewAsType(source, R.id.attachments_layout, "field 'attachmentLayout'", LinearLayout.class);
    target.detailsOuterLayout = Utils.findRequiredViewAsType(source, R.id.details_outer_layout, "field 'detailsOuterLayout'", LinearLayout.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", LinearLayout.class);
    target.commentsOuterLayout = Utils.findRequiredViewAsType(source, R.id.comments_outer_layout, "field 'commentsOuterLayout'", LinearLayout.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments_text, "field 'comments'", TextInputEditText.class);
    target.cod = Utils.findRequiredViewAsType(source, R.id.cod, "field 'cod'", TextView.class);
    target.notesLayout = Utils.findRequiredViewAsType(source, R.id.notes_layout, "field 'notesLayout'", LinearLayout.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", TextView.class);
    target.paid = Utils.findRequiredViewAsType(source, R.id.paid, "field 'paid'", TextView.class);
    // start_runsheet is both a field and a click target, so it is found once and the same view is
    // cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.start_runsheet, "field 'startNow' and method 'startRunsheet'");
    target.startNow = Utils.castView(view, R.id.start_runsheet, "field 'startNow'", TextView.class);
    startRunsheetView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a reset
    // it posts to the main thread has run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startRunsheet();
      }
    });
    // Same pattern as start_runsheet: one lookup serves the finishNow field and the finsihRunsheet
    // handler.
    view = Utils.findRequiredView(source, R.id.finish_runsheet, "field 'finishNow' and method 'finsihRunsheet'");
    target.finishNow = Utils.castView(view, R.id.finish_runsheet, "field 'finishNow'", TextView.class);
    finishRunsheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finsihRunsheet();
      }
    });
    target.amountToCollectHeader = Utils.findRequiredViewAsType(source, R.id.amount_to_collect_header, "field 'amountToCollectHeader'", TextView.class);
    target.amountToCollectLayout = Utils.findRequiredViewAsType(source, R.id.amount_to_collect, "field 'amountToCollectLayout'", RelativeLayout.class);
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.footerlayout, "field 'footerLayout'", LinearLayout.class);
    // Bound as a plain View, so no type cast is checked for footer_divider.
    target.footerDivider = Utils.findRequiredView(source, R.id.footer_divider, "field 'footerDivider'");
    // The following views are click targets; of them only address and name are also fields (above).
    view = Utils.findRequiredView(source, R.id.address, "method 'onClickNavigation'");
    // R.id.address was already bound to the address field above; this is the same view, now also a
    // navigation click target.
    navigateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavigation();
      }
    });
    // The name view, already bound above, doubles as the tap target that calls onClickPhone.
    view = Utils.findRequiredView(source, R.id.name, "method 'onClickPhone'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhone();
      }
    });
    // update, add_comments and upload_documents are only click targets; the activity gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.update, "method 'onClickUpdate'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_comments, "method 'addComment'");
    addCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_documents, "method 'uploadDocuments'");
    uploadDocumentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadDocuments();
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy lets the field be cleared before the target's fields are nulled.
    RunsheetDetailsActivity target = this.target;
    // A second unbind() on the same binding throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the activity from holding the view tree after unbinding;
    // any later use of these fields will see null.
    target.toolbar = null;
    target.title = null;
    target.status = null;
    target.name = null;
    target.address = null;
    target.runsheetStatus = null;
    target.statusOuterLayout = null;
    target.statusLayout = null;
    target.commentsLayout = null;
    target.attachmentLayout = null;
    target.detailsOuterLayout = null;
    target.detailsLayout = null;
    target.commentsOuterLayout = null;
    target.comments = null;
    target.cod = null;
    target.notesLayout = null;
    target.notes = null;
    target.paid = null;
    target.startNow = null;
    target.finishNow = null;
    target.amountToCollectHeader = null;
    target.amountToCollectLayout = null;
    target.footerLayout = null;
    target.footerDivider = null;

    // Listeners are removed as well, because each anonymous listener still refers to the target
    // and would otherwise call its methods after unbinding.
    startRunsheetView.setOnClickListener(null);
    startRunsheetView = null;
    finishRunsheetView.setOnClickListener(null);
    finishRunsheetView = null;
    navigateView.setOnClickListener(null);
    navigateView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    addCommentsView.setOnClickListener(null);
    addCommentsView = null;
    uploadDocumentsView.setOnClickListener(null);
    uploadDocumentsView = null;
  }
}
