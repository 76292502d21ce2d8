package com.yl.helan.rx;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * RxBus
 */
public class RxBus {

    /**
     * Set once under the class lock and read without it; volatile, so no thread sees it half made.
     */
    private static volatile RxBus mRxBus;

    private FlowableProcessor<Object> mBus;

    private RxBus() {
        if (mBus == null) {
            // toSerialized lets send be called from several threads at once without breaking the
            // processor's onNext contract.
            mBus = PublishProcessor.create().toSerialized();
        }
    }

    /**
     * Double-checked so the lock is taken only while the instance is still null.
     */
    public static RxBus getInstance() {
        if (null == mRxBus) {
            synchronized (RxBus.class) {
                if (null == mRxBus) {
                    mRxBus = new RxBus();
                }
            }
        }
        return mRxBus;
    }

    /**
     * Delivered only to current subscribers; an event sent before anyone registers is dropped, not
     * replayed.
     */
    public void send(Object object) {
        mBus.onNext(object);
    }

    /**
     * ofType filters by instanceof, so subscribers to a supertype also get subclass events.
     */
    public <T> Flowable<T> register(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

    /**
     * Returns the processor itself, so a holder could also push events or complete the bus through
     * it.
     */
    public Flowable<Object> register() {
        return mBus;
    }
}
