/*
 * Supplies application-wide bindings: the Application as a qualified Context, the preference file
 * name as a qualified String, the preference, API and data manager interfaces bound to their App
 * implementations, and the Calligraphy font configuration. The qualifiers keep the Context and
 * String apart from any other bindings of those types. The four @Singleton methods give one
 * instance per component, so every consumer of DataManager within that component, for example,
 * shares the same object.
 */
package work.waybill.app.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Singleton;

import work.waybill.app.R;
import work.waybill.app.data.AppDataManager;
import work.waybill.app.data.DataManager;
import work.waybill.app.data.network.APIHelper;
import work.waybill.app.data.network.AppApiHelper;
import work.waybill.app.data.prefs.AppPreferenceHelper;
import work.waybill.app.data.prefs.PreferencesHelper;
import work.waybill.app.di.ApplicationContext;
import work.waybill.app.di.PreferenceInfo;
import work.waybill.app.utils.AppConstants;

@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    /**
     * Returns the Application, not an activity, so anything injected with this Context is not tied
     * to a screen's lifetime.
     */
    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return AppConstants.PREF_NAME;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferenceHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    APIHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyDefaultConfig() {
        // setFontAttrId tells Calligraphy which view attribute, here R.attr.fontPath, names the
        // font file for a view.
        return new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build();
    }
}
