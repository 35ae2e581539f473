/*
 * Scoped per service, this component injects TrackerService using ServiceModule plus what
 * ApplicationComponent exposes.
 */
package work.waybill.app.di.component;

import dagger.Component;

import work.waybill.app.di.PerService;
import work.waybill.app.di.module.ServiceModule;
import work.waybill.app.service.TrackerService;

@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
@PerService
public interface ServiceComponent {

    void inject(TrackerService trackerService);


 }
