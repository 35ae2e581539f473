/*
 * Root singleton component built from ApplicationModule. It injects the application and
 * TrackerService and exposes the Context and DataManager to components that depend on it.
 */
package work.waybill.app.di.component;

import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import work.waybill.app.WaybillApp;
import work.waybill.app.data.DataManager;
import work.waybill.app.di.ApplicationContext;
import work.waybill.app.di.module.ApplicationModule;
import work.waybill.app.service.TrackerService;

/**
 * Creates the injected objects of various parts of the Application
 */

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(WaybillApp waybillApp);

    @ApplicationContext
    Context context();

    DataManager  getDataManager();

    void inject(TrackerService trackerService);
}
