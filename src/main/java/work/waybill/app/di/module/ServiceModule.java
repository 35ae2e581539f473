/*
 * Dagger module that keeps the Service given to its constructor; it declares no provider methods.
 */
package work.waybill.app.di.module;

import android.app.Service;

import dagger.Module;

@Module
public class ServiceModule {

    private final Service mService;

    public ServiceModule(Service service) {
        this.mService = service;
    }

}
