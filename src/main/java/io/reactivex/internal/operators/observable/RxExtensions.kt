package io.reactivex.internal.operators.observable

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Passes the first item and drops the ones that follow within the window.
 */
fun <T> Observable<T>.debounceTakeFirst(time: Long, unit: TimeUnit): Observable<T> =
    throttleFirst(time, unit)

/** Works on the io scheduler and delivers on the main thread. */
fun <T> Observable<T>.withSchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.withSchedulers(): Flowable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.withSchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.withSchedulers(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Works and delivers on the main thread, for work that touches views. */
fun <T> Observable<T>.withUI(): Observable<T> =
    subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())

/** Works on the computation scheduler and delivers on the main thread. */
fun <T> Observable<T>.withComputation(): Observable<T> =
    subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
