/*
 * Immutable value that only this package can create, because the constructor is package-private;
 * each progress report is a new instance.
 */
package com.solnonor.edu.download;

/**
 * State of one download as MyDownLoadManager reports it: the name of the file saved in the app's
 * files directory, and how far the download has got (0 to 100).
 */
public class DownloadInfo {
    private final String fileName;
    /**
     * Computed as done * 100 / total with integer division, so it rounds down: 4,095 of 8,192
     * bytes gives 49.
     */
    private final long progress;

    DownloadInfo(String fileName, long progress) {
        this.fileName = fileName;
        this.progress = progress;
    }

    /**
     * Percent downloaded, 0 to 100. It stays 0 while the server sends no length.
     */
    public long getProgress() {
        return progress;
    }

    /**
     * Name of the saved file, relative to getFilesDir().
     */
    public String getFileName() {
        return fileName;
    }
}
