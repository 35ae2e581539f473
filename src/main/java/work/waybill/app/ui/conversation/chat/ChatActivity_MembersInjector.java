/*
 * Hands a ChatActivity its presenter, layout manager and adapter from three providers.
 * injectMembers takes one value from each provider per call and stores it straight into the
 * activity's fields, which is why those fields are package-private rather than private. The static
 * setters let a single field be set on its own.
 */
package work.waybill.app.ui.conversation.chat;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatPresenter<ChatMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<ChatAdapter> mAdapterProvider;

  public ChatActivity_MembersInjector(
      Provider<ChatPresenter<ChatMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ChatAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ChatActivity> create(
      Provider<ChatPresenter<ChatMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ChatAdapter> mAdapterProvider) {
    return new ChatActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // A javax.inject Provider may return a new object on each get, so a second injectMembers call
    // can replace the activity's presenter and adapter.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(
      ChatActivity instance, ChatPresenter<ChatMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(
      ChatActivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(ChatActivity instance, ChatAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
