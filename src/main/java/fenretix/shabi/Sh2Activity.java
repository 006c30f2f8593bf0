/*
 * Plays one raw audio track as soon as the screen opens, while loading a banner ad and an
 * interstitial ad, and keeps a seek bar in step with playback. onCreate starts the player and
 * schedules run, which polls the position each second. playsong and pausesong act on that same
 * player, onPause pauses it, and onDestroy cancels the tick and releases it. The back key returns
 * to the menu; two buttons open screens 1 and 3.
 */
package fenretix.shabi;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Sh2Activity extends ActionBarActivity {
    /**
     * Set in onCreate and read again inside the listener once the load completes.
     */
    private InterstitialAd interstitial;
	MediaPlayer player;
	SeekBar seek_bar;
	 Handler seekHandler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sh2);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
                .build();
		mAdView.loadAd(adRequest);
		
	      interstitial = new InterstitialAd(this);

	        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	        AdRequest interstitialRequest = new AdRequest.Builder()
	                .build();
	        interstitial.loadAd(interstitialRequest);
	        interstitial.setAdListener(new AdListener() {
	            @Override
	            public void onAdLoaded() {
	                // The ad is shown from the load callback itself, so it appears as soon as
	                // loading succeeds, with no user action.
	                if (interstitial.isLoaded()) {
	                    interstitial.show();
	                }
	            }
	        });
		 seek_bar =(SeekBar) findViewById(R.id.seekbar);
		
		 player = MediaPlayer.create(this, R.raw.sh2);
	
		 player.start();
	
		// The bar uses milliseconds: a 240000 ms track gives max 240000, and after one minute the
		// bar reads about 60000, a quarter full.
		seek_bar.setMax(player.getDuration());
		seek_bar.setProgress(player.getCurrentPosition());
	
	        seekHandler.postDelayed(run, 1000);
	}

	 /**
	  * Reposts itself every second until onDestroy removes it.
	  */
	 Runnable run = new Runnable() {
	        @Override
	        public void run() {
	            seek_bar.setProgress(player.getCurrentPosition());
	            seekHandler.postDelayed(run, 1000);
	        }
	    };
	
	    public void playsong( View v ){
	        // Continues from the paused position; after the track has finished it restarts from
	        // the beginning.
	        player.start();
	    }    
	    public void pausesong( View v ){
	        player.pause();
	    }
	    public void gotoso1( View v ){
	        Intent goso1 = new Intent(this, Sh1Activity.class);
	        startActivity(goso1);
	    }
	    public void gotoso3( View v ){
	        Intent goso3 = new Intent(this, Sh3Activity.class);
	        startActivity(goso3);
	    }
	    @Override
	    protected void onPause() {
			// pause() keeps the player prepared, so playsong resumes it after the user returns.
			player.pause();
			super.onPause();
		}
	    @Override
	    protected void onDestroy() {
			// A tick left queued here would run after release and query the released player.
			seekHandler.removeCallbacks(run);
			player.release();
			super.onDestroy();
		}
	    @Override
	      public void onBackPressed() {
	          // Brings back the menu below (or a new one) and closes the screens above it.
	          Intent back= new Intent(this,BdaaaaiatActivity.class);
	          back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
	          startActivity(back);
	          super.onBackPressed();
	      }
}
