/*
 * Builds the Dagger application graph when the process starts, with ApplicationModule given this
 * Application. It then injects the data manager and the Calligraphy config into its fields and
 * installs ViewPump with a Calligraphy interceptor.
 */
package work.waybill.app;

import android.app.Application;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import javax.inject.Inject;

import work.waybill.app.data.DataManager;
import work.waybill.app.di.component.ApplicationComponent;
import work.waybill.app.di.component.DaggerApplicationComponent;
import work.waybill.app.di.module.ApplicationModule;

public class WaybillApp extends Application {

    @Inject
    DataManager mDataManager;

    @Inject
    CalligraphyConfig mCalligraphyConfig;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();

        // Injection must come before the ViewPump setup, since mCalligraphyConfig is null until
        // now.
        mApplicationComponent.inject(this);

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(mCalligraphyConfig))
                .build());
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
