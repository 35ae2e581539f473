/*
 * Wraps ActivityModule.provideLinearLayoutManager as a Factory holding the module and a provider
 * of the activity. Each get() resolves the activity from that provider first, so the manager is
 * built on whatever activity it yields; a null result throws NullPointerException.
 */
package work.waybill.app.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideLinearLayoutManagerFactory(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(module.provideLinearLayoutManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }

  /**
   * Static path for a caller that already has the activity; it skips the null check.
   */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(ActivityModule instance, AppCompatActivity activity) {
    return instance.provideLinearLayoutManager(activity);
  }
}
