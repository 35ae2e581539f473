package work.waybill.app.utils.rx;

import io.reactivex.Scheduler;

/**
 * Schedulers for server calls (io) and for their results (ui).
 */
public interface SchedulerProvider {

    Scheduler ui();

    Scheduler io();
}
