/*
 * One shared instance runs each download as a new Observable. Its subscribe runs on
 * Schedulers.io(), blocks on the OkHttp call, streams the body to a file and emits a DownloadInfo
 * per chunk, then a final 100 and completion. observeOn moves every event to a Scheduler that
 * posts to the main Looper, so observers can update views. An HTTP error status or an I/O
 * exception ends the stream with onError.
 */
package com.solnonor.edu.download;

import android.os.Handler;
import android.os.Looper;

import com.solnonor.edu.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL with OkHttp on an RxJava io thread into the app's files directory, under the
 * last segment of the URL's path, and reports progress and completion on the main thread.
 */
public class MyDownLoadManager {
    private static final MyDownLoadManager instance = new MyDownLoadManager();

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Wraps a main-looper Handler as an Executor so RxJava can use it as a Scheduler.
     */
    private final Scheduler mainThread = Schedulers.from(new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    });

    public static MyDownLoadManager getInstance() {
        return instance;
    }

    public void download(final String url, DownLoadObserver observer) {
        Observable.create(new ObservableOnSubscribe<DownloadInfo>() {
            @Override
            public void subscribe(ObservableEmitter<DownloadInfo> emitter) throws Exception {
                // Example: a URL ending in /files/a.pdf saves as a.pdf, and FileOutputStream
                // overwrites any file already named a.pdf.
                String fileName = url.substring(url.lastIndexOf('/') + 1);
                // execute() blocks until the response headers arrive, which is why subscribeOn
                // moves this work off the calling thread.
                Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("download failed: HTTP " + response.code() + " " + url);
                    }
                    ResponseBody body = response.body();
                    // This is -1 when the server sends no length; then only the final 100 is
                    // reported.
                    long total = body.contentLength();
                    long done = 0;
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(new File(MyApplication.sContext.getFilesDir(), fileName));
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // Example: with a total of 20,000 bytes and 8,192 done, the report
                                // is 40.
                                emitter.onNext(new DownloadInfo(fileName, done * 100 / total));
                            }
                        }
                    } finally {
                        // The file is closed even when a read fails, before the error reaches the
                        // observer.
                        out.close();
                    }
                    // The last report names the whole file, so onComplete always finds it.
                    emitter.onNext(new DownloadInfo(fileName, 100));
                    emitter.onComplete();
                } finally {
                    // Releases the connection whatever happened while reading the body.
                    response.close();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(mainThread)
                .subscribe(observer);
    }
}
