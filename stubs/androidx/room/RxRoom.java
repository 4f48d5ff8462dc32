// Stand-in for androidx.room.RxRoom from room-rxjava2 (not served here): turns a Room query into
// an RxJava 2 Flowable that re-runs whenever the tables it reads are changed.
package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

public final class RxRoom {

    /** Marker pushed through the trigger stream; its value is never used. */
    private static final Object TRIGGER = new Object();

    private RxRoom() {
    }

    /**
     * Runs callable once on subscription and again each time the InvalidationTracker reports a
     * change in one of tables. The query runs on the database's query executor (its transaction
     * executor, inside a transaction, when inTransaction is set). A null result is skipped rather
     * than emitted. Triggers that arrive while a query is running collapse into one re-run.
     */
    @NonNull
    public static <T> Flowable<T> createFlowable(@NonNull final RoomDatabase database,
            final boolean inTransaction, @NonNull final String[] tables,
            @NonNull final Callable<T> callable) {
        Executor executor = inTransaction
                ? database.getTransactionExecutor()
                : database.getQueryExecutor();
        Scheduler scheduler = Schedulers.from(executor);
        final Callable<T> query = inTransaction
                ? () -> database.runInTransaction(callable)
                : callable;
        return triggers(database, tables)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(trigger -> Maybe.fromCallable(query));
    }

    /**
     * One item at subscription, then one per invalidation of the tables. The observer is
     * registered while subscribed and removed on cancel.
     */
    private static Flowable<Object> triggers(final RoomDatabase database, final String[] tables) {
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
                @Override
                public void onInvalidated(@NonNull Set<String> changedTables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(TRIGGER);
                    }
                }
            };
            if (!emitter.isCancelled()) {
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposables.fromAction(
                        () -> database.getInvalidationTracker().removeObserver(observer)));
            }
            if (!emitter.isCancelled()) {
                emitter.onNext(TRIGGER);
            }
        }, BackpressureStrategy.LATEST);
    }
}
