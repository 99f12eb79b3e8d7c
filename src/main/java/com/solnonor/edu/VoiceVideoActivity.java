/*
 * Downloads a video and then an audio file from URLs in the launching intent, shows the download
 * progress, and plays both together once both files are on disk. The video observer's onComplete
 * starts the audio download. The audio observer's onComplete hides the bar and starts the
 * VideoView and the MediaPlayer. Saved file names are resolved against the application's files
 * directory, and onDestroy releases the MediaPlayer.
 */
package com.solnonor.edu;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.solnonor.edu.download.DownLoadObserver;
import com.solnonor.edu.download.DownloadInfo;
import com.solnonor.edu.download.MyDownLoadManager;

import java.io.File;

public class VoiceVideoActivity extends AppCompatActivity {
    /**
     * Created with the activity and used once for the downloaded audio. ReleaseAudioPlayer
     * releases it and sets it to null.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    ProgressBar mDownloadingProgress;
    VideoView mVideoView;
    Button btn_back;
    String VideoPath;
    String VideoSavePath;
    String  AudioPath;
    String AudioSavePath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_video);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDownloadingProgress =  (ProgressBar) findViewById(R.id.progressBar);
        // Expects the VideoURL and AudioURL extras put in by the homework list's play buttons.
        // Without any extras, bundle is null and the next line throws.
        Bundle bundle = getIntent().getExtras();
        VideoPath = bundle.getString("VideoURL");
        AudioPath = bundle.getString("AudioURL");
        mVideoView = (VideoView)findViewById(R.id.videoView);
        MyDownLoadManager.getInstance().download(VideoPath,new DownLoadObserver(){
            @Override
            public void onComplete() {
                // The audio download starts only after the video finishes, so the same bar first
                // shows the video's progress and then the audio's.
                VideoSavePath  = downloadInfo.getFileName();
                StartDownloadAudio();
            }
            @Override
            public void onNext(DownloadInfo value) {
                super.onNext(value);
                // The progress value is cast to int, which drops any fractional part.
                mDownloadingProgress.setProgress((int) value.getProgress());
            }
        });

    }

    void StartDownloadAudio()
    {
        MyDownLoadManager.getInstance().download(AudioPath,new DownLoadObserver(){
            @Override
            public void onComplete() {
                AudioSavePath  = downloadInfo.getFileName();
                // Both files are ready at this point. Video starts at once, while the audio begins
                // only after its asynchronous preparation completes.
                mDownloadingProgress.setVisibility(View.INVISIBLE);
                StartPlayVideo();
                StartPlayAudio();
            }
            @Override
            public void onNext(DownloadInfo value) {
                super.onNext(value);
                mDownloadingProgress.setProgress((int) value.getProgress());
            }
        });
    }


    private void StartPlayAudio() {
        // AudioSavePath is a name relative to the application's files directory, not an absolute
        // path.
        File file = new File( MyApplication.sContext.getFilesDir(), AudioSavePath);
        //配置音频文件
        try {
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//播放音效流文件类型
            // start() is called only from onPrepared, because a MediaPlayer cannot start before
            // preparation ends.
            mediaPlayer.prepareAsync();//异步准备
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //异步准备完毕后回调
                    mediaPlayer.start();
                }
            });
            //配置音频错误监听
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false marks the error as unhandled, so MediaPlayer goes on to call
                    // its completion listener, and none is set here.
                    return false;
                }
            });
        } catch (Exception e) {
            // A failure while setting up the audio is only printed, so the video keeps playing
            // with no audio.
            e.printStackTrace();
        }
    }


    void StartPlayVideo()
    {
        File file = new File( MyApplication.sContext.getFilesDir(), VideoSavePath);
        mVideoView.setVideoPath(file.getAbsolutePath());  // 设置路径
        mVideoView.start(); //负责启动视频
    }

    private void ReleaseAudioPlayer() {
        // The null check and nulling make a second call do nothing instead of using a released
        // player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();//停止播放
            mediaPlayer.reset();//重置多媒体
            mediaPlayer.release();//释放多媒体资源
            mediaPlayer = null;  //把引用也置空
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReleaseAudioPlayer();
    }
}
