/*
 * Plays video full screen from launch extras: either a single URL, or a comma-separated list
 * played one after another as each finishes. The playback position is saved in onPause and
 * restored in onStart while is_playing is set.
 */
package com.solnonor.edu;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

public class VideoActivity extends AppCompatActivity
{
    /**
     * Defaults to single mode; replaced by the VideoType extra when extras exist, and a missing
     * key there gives 0.
     */
    int mCurrentType = GlobalData.getInstance().VideoType_Single;
    String mVideoURL;
    int mCurrentPlayIndex = 0;
    int mCurrentPosition = 0;
    boolean is_playing = false;
    VideoView mVideoView;
    Button btn_back;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null)
        {
            mCurrentType = bundle.getInt("VideoType");
            mVideoURL = bundle.getString("VideoURL");
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video);

        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mVideoView = (VideoView) findViewById(R.id.videoView);

        if (mCurrentType == GlobalData.getInstance().VideoType_Single)
        {
            // An empty URL in single mode leaves the player idle, with is_playing false, so
            // onStart does nothing.
            if (mVideoURL.isEmpty() || mVideoURL.equals("")) return;
            StarPlaySingleUrl();
        } else
            StartPlayMultiUrls();
    }


    void StarPlaySingleUrl()
    {
        mVideoView.setVideoURI(Uri.parse(mVideoURL));
        MediaController mediaController = new MediaController(this);
        mVideoView.setMediaController(mediaController);
        mediaController.setMediaPlayer(mVideoView);
        // Set before playback starts so onStart resumes it; the completion listener clears it so a
        // finished video is not restarted.
        is_playing = true;
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            @Override
            public void onPrepared(MediaPlayer mp)
            {
            }
        });
        
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                is_playing = false;
            }
        });

        mVideoView.start();
    }
    
    
    void StartPlayMultiUrls()
    {
        // For example, "a,b" plays a, then b on its completion, then clears is_playing after the
        // second completion.
        final String[] urls = mVideoURL.split(",");
        if (urls == null) return;
        
        mVideoView.setVideoURI(Uri.parse(urls[0]));
        MediaController mediaController = new MediaController(this);
        mVideoView.setMediaController(mediaController);
        mediaController.setMediaPlayer(mVideoView);
        mCurrentPlayIndex = 0;

        is_playing = true;
        
        
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                mCurrentPlayIndex++;
                if (mCurrentPlayIndex < urls.length)
                {
                    mVideoView.setVideoURI(Uri.parse(urls[mCurrentPlayIndex]));
                    mVideoView.start();
                } else
                    is_playing = false;
            }
        });
        
        mVideoView.start();
    }
    
    
    @Override
    protected void onStart()
    {
        super.onStart();
        
        if (is_playing)
        {
            // mCurrentPosition holds the place saved in onPause; on the first start it is still 0.
            mVideoView.seekTo(mCurrentPosition);
            
            mVideoView.start();
        }
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        
        // Read before pausing so the restart in onStart resumes from this point.
        mCurrentPosition = mVideoView.getCurrentPosition();
        
        mVideoView.pause();
    }
    
    @Override
    protected void onStop()
    {
        super.onStop();
    }
    
    @Override
    protected void onRestart()
    {
        super.onRestart();
    }
}
