package callback;

import handle.ErrorInfo;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Hears a remote request: onStart, then onResult or onError, then onComplete after a result. */
public interface RequestCallback extends Observer<Object> {
    void onStart(ErrorInfo errorInfo);

    void onResult(Object result);

    @Override
    default void onSubscribe(Disposable d) {
        onStart(new ErrorInfo(d));
    }

    @Override
    default void onNext(Object value) {
        onResult(value);
    }
}
