// Stand-in for the stark framework's RxUtil (not served by any registry): runs a callback's work on a
// background thread and hands its result to the main thread. A failed or null result arrives as null.
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxUtil {
    private static final String TAG = "RxUtil";

    private RxUtil() {
    }

    public interface Callback<T> {
        /**
         * Runs on a background thread; hands the result on with emitter.onNext.
         */
        void doBackground(ObservableEmitter<T> emitter);

        /**
         * Runs on the main thread with the result, or with null when the work failed.
         */
        void accept(T result);
    }

    public static <T> void create(Callback<T> callback) {
        Observable.<T>create(emitter -> {
                    callback.doBackground(emitter);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, e -> {
                    // RxJava refuses null values, so a null result also ends up here.
                    Log.w(TAG, "background work gave no result", e);
                    callback.accept(null);
                });
    }
}
