/*
 * Plays one raw audio track as soon as the screen opens and keeps a seek bar in step with it.
 * onCreate starts the player and schedules run, a tick that polls the position once a second.
 * playsong and pausesong drive the same player, onPause pauses it, and onDestroy cancels the tick
 * and then releases it.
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

/**
 * Player screen that plays R.raw.sh10, shows a banner and an interstitial, and links to screens 1
 * and 9.
 */
public class Sh10Activity extends ActionBarActivity {
    private InterstitialAd interstitial;
	/**
	 * Shared by onCreate, run, the button handlers and the lifecycle methods; nothing here may
	 * touch it after onDestroy releases it.
	 */
	MediaPlayer player;
	SeekBar seek_bar;
	 Handler seekHandler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sh10);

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
	                if (interstitial.isLoaded()) {
	                    // The ad is put up straight from the load callback, over whatever this
	                    // screen shows at that moment.
	                    interstitial.show();
	                }
	            }
	        });
		 seek_bar =(SeekBar) findViewById(R.id.seekbar);
		
		 player = MediaPlayer.create(this, R.raw.sh10);
	
		 player.start();
	
		// Max and progress share the player's millisecond scale: a 200000 ms track gives max
		// 200000, and after 50 s a tick sets about 50000, a quarter of the bar.
		seek_bar.setMax(player.getDuration());
		seek_bar.setProgress(player.getCurrentPosition());
	
	        seekHandler.postDelayed(run, 1000);
	}

	 /**
	  * Reposts itself every 1000 ms, also after onPause, until onDestroy removes it.
	  */
	 Runnable run = new Runnable() {
	        @Override
	        public void run() {
	            seek_bar.setProgress(player.getCurrentPosition());
	            seekHandler.postDelayed(run, 1000);
	        }
	    };
	
	    public void playsong( View v ){
	        // After pausesong or onPause this resumes from the paused position; once the track has
	        // finished it starts again from the beginning.
	        player.start();
	    }    
	    public void pausesong( View v ){
	        player.pause();
	    }
	    public void gotoso1( View v ){
	        Intent goso1 = new Intent(this, Sh1Activity.class);
	        startActivity(goso1);
	    } 
	    public void gotoso9( View v ){
	        Intent goso9 = new Intent(this, Sh9Activity.class);
	        startActivity(goso9);
	    }
	    @Override
	    protected void onPause() {
			// pause() keeps the player prepared, so playsong resumes it after the user returns.
			player.pause();
			super.onPause();
		}
	    @Override
	    protected void onDestroy() {
			// Without this removal the queued tick would still run after release and query the
			// released player.
			seekHandler.removeCallbacks(run);
			player.release();
			super.onDestroy();
		}
		 @Override
	      public void onBackPressed() {
	          // Brings back the menu below (or a new one) and closes the screens above it.
	          Intent back= new Intent(this,BdaaaaiatActivity.class);
	          // SINGLE_TOP makes an existing menu instance take this intent instead of being
	          // recreated, so its onCreate and its interstitial request do not run again.
	          back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
	          startActivity(back);
	          super.onBackPressed();
	      }
}
