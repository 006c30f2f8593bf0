/*
 * Plays one raw audio track as soon as the screen opens, while loading a banner ad and an
 * interstitial ad, and moves a seek bar with playback. onCreate starts the player and schedules
 * run, a once-a-second position poll. The play and pause buttons act on that player, onPause
 * pauses it, and onDestroy cancels the tick and releases it. The back key returns to the menu; two
 * buttons open screens 4 and 6.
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

public class Sh5Activity extends ActionBarActivity {
    /**
     * Assigned in onCreate; the listener reads it again when loading finishes.
     */
    private InterstitialAd interstitial;
	MediaPlayer player;
	SeekBar seek_bar;
	 Handler seekHandler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sh5);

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
	                // Showing the ad from the load callback puts it up as soon as it arrives, with
	                // no user action.
	                if (interstitial.isLoaded()) {
	                    interstitial.show();
	                }
	            }
	        });
		 seek_bar =(SeekBar) findViewById(R.id.seekbar);
		
		 player = MediaPlayer.create(this, R.raw.sh5);
	
		 player.start();
	
		// Both in milliseconds: a 210000 ms track gives max 210000, and after 70 s a tick sets
		// about 70000, a third of the bar.
		seek_bar.setMax(player.getDuration());
		seek_bar.setProgress(player.getCurrentPosition());
	
	        seekHandler.postDelayed(run, 1000);
	}

	 /**
	  * Polls the position every second and reposts itself until onDestroy removes it.
	  */
	 Runnable run = new Runnable() {
	        @Override
	        public void run() {
	            seek_bar.setProgress(player.getCurrentPosition());
	            seekHandler.postDelayed(run, 1000);
	        }
	    };

	    public void playsong( View v ){
	        // Resumes from the paused position; once the track has finished it restarts from the
	        // beginning.
	        player.start();
	    }    
	    public void pausesong( View v ){
	        player.pause();
	    }
	    public void gotoso4( View v ){
	        Intent goso4 = new Intent(this, Sh4Activity.class);
	        startActivity(goso4);
	    }
	    public void gotoso6( View v ){
	        Intent goso6 = new Intent(this, Sh6Activity.class);
	        startActivity(goso6);
	    }
	    @Override
	    protected void onPause() {
			// pause() keeps the player prepared, so playsong resumes it after the user returns.
			player.pause();
			super.onPause();
		}
	    @Override
	    protected void onDestroy() {
			// Without this removal, the queued tick would run after release and query the released
			// player.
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
