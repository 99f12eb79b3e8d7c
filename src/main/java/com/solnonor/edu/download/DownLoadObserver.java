/*
 * Base for download callbacks: subclasses supply onComplete, and any override of onNext must still
 * call super so downloadInfo stays set. Errors are only printed.
 */
package com.solnonor.edu.download;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives a download's progress on the main thread. onNext keeps the latest DownloadInfo in
 * downloadInfo, so onComplete can read the saved file's name from it.
 */
public abstract class DownLoadObserver implements Observer<DownloadInfo> {
    protected DownloadInfo downloadInfo;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
