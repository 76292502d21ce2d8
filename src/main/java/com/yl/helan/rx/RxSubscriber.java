package com.yl.helan.rx;

import android.widget.Toast;

import com.yl.helan.App;
import com.yl.helan.base.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

/**
 * Subscribes itself to the source at construction and hands results to _onNext and failures, as a
 * message, to _onError. It is a Disposable, so presenters keep it with addRx2Destroy. With a view,
 * the view's loading dialog is dismissed when the source ends.
 */
public abstract class RxSubscriber<T> extends DisposableObserver<T> {

    private final IView mView;

    public RxSubscriber(Observable<T> source) {
        this(source, null);
    }

    public RxSubscriber(Observable<T> source, IView view) {
        mView = view;
        source.subscribe(this);
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (mView != null) {
            mView.dismissDialog();
        }
        _onError(getMessage(e));
    }

    @Override
    public void onComplete() {
        if (mView != null) {
            mView.dismissDialog();
        }
    }

    protected abstract void _onNext(T t);

    /**
     * Shows the message; the server's desc for a refused request.
     */
    protected void _onError(String message) {
        Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    private static String getMessage(Throwable e) {
        if (e instanceof RetrofitUtils.ApiException) {
            return e.getMessage();
        }
        return "网络请求失败";
    }
}
