/*
 * Fills the three @Inject fields of ConversationActivity from providers. The constructor, or
 * create, stores one provider per field. injectMembers takes one instance from each provider and
 * assigns it straight to the activity field. Because the fields are written directly from this
 * class, they cannot be private in the activity. The static inject methods let a single field be
 * set on its own.
 */
package work.waybill.app.ui.conversation.history;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<ConversationPresenter<ConversationMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<ConversationAdapter> mAdapterProvider;

  public ConversationActivity_MembersInjector(
      Provider<ConversationPresenter<ConversationMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ConversationAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ConversationActivity> create(
      Provider<ConversationPresenter<ConversationMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ConversationAdapter> mAdapterProvider) {
    return new ConversationActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    // Each provider's get is called once per injection. Whether the activity receives a shared or
    // a fresh instance is decided by the providers, not here.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(ConversationActivity instance,
      ConversationPresenter<ConversationMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(ConversationActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(ConversationActivity instance, ConversationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
