/*
 * Injects a TrackerService with the DataManager taken from an ApplicationComponent. Callers must
 * first call builder(), pass the application component, then call build(), and only after that
 * call inject.
 */
package work.waybill.app.di.component;

import dagger.internal.Preconditions;

import work.waybill.app.service.TrackerService;
import work.waybill.app.service.TrackerService_MembersInjector;

public final class DaggerServiceComponent implements ServiceComponent {
  private ApplicationComponent applicationComponent;

  private DaggerServiceComponent(Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TrackerService trackerService) {
    injectTrackerService(trackerService);
  }

  /**
   * The DataManager is fetched from the application component on every inject call. A null result
   * throws NullPointerException with the given message rather than reaching the service.
   */
  private TrackerService injectTrackerService(TrackerService instance) {
    TrackerService_MembersInjector.injectMDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ServiceComponent build() {
      // build fails fast with IllegalStateException if the application component was never set.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
