/*
 * Builds the two-column GridLayoutManager from ActivityModule through a Factory. Its get() first
 * asks the activity provider for the activity, passes it to the module, and rejects a null result
 * with NullPointerException.
 */
package work.waybill.app.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideGridLayoutManagerFactory(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GridLayoutManager get() {
    return Preconditions.checkNotNull(module.provideGridLayoutManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridLayoutManager> create(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideGridLayoutManagerFactory(module, activityProvider);
  }

  /**
   * Takes the activity as an argument instead of a provider and calls the module with no null
   * check, so a null return passes straight through to the caller.
   */
  public static GridLayoutManager proxyProvideGridLayoutManager(ActivityModule instance, AppCompatActivity activity) {
    return instance.provideGridLayoutManager(activity);
  }
}
