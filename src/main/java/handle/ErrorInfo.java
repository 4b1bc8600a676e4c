package handle;

import io.reactivex.rxjava3.disposables.Disposable;

/** The handle a RequestCallback gets when its request starts; dispose() drops the result. */
public class ErrorInfo {
    public final Disposable disposable;

    public ErrorInfo(Disposable disposable) {
        this.disposable = disposable;
    }
}
