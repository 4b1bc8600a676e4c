package scheduling;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class IoScheduler {
    public static final Scheduler INSTANCE = Schedulers.io();
}
