/*
 * Plays one raw audio track as soon as the screen opens, with a banner ad, and moves a seek bar
 * along with playback. onCreate starts the player and schedules run, which reads the position
 * every second. playsong and pausesong drive the same player, onPause pauses it, and onDestroy
 * cancels the tick before releasing it. The back key returns to the menu; two buttons open screens
 * 3 and 5.
 */
package fenretix.shabi;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Sh4Activity extends ActionBarActivity {
	MediaPlayer player;
	SeekBar seek_bar;
	 Handler seekHandler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sh4);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
                .build();
		mAdView.loadAd(adRequest);

		 seek_bar =(SeekBar) findViewById(R.id.seekbar);
		
		 player = MediaPlayer.create(this, R.raw.sh4);
	
		 player.start();
	
		// Millisecond scale: a 120000 ms track gives max 120000, so 60 s in, the tick sets about
		// 60000, half the bar.
		seek_bar.setMax(player.getDuration());
		seek_bar.setProgress(player.getCurrentPosition());
	
	        seekHandler.postDelayed(run, 1000);
	}

	 /**
	  * Self-rescheduling one-second tick, cancelled in onDestroy.
	  */
	 Runnable run = new Runnable() {
	        @Override
	        public void run() {
	            seek_bar.setProgress(player.getCurrentPosition());
	            seekHandler.postDelayed(run, 1000);
	        }
	    };

	    public void playsong( View v ){
	        // Picks up at the paused position; after the track ends it plays from the start again.
	        player.start();
	    }    
	    public void pausesong( View v ){
	        player.pause();
	    }
	    public void gotoso3( View v ){
	        Intent goso3 = new Intent(this, Sh3Activity.class);
	        startActivity(goso3);
	    }
	    public void gotoso5( View v ){
	        Intent goso5 = new Intent(this, Sh5Activity.class);
	        startActivity(goso5);
	    }
	    @Override
	    protected void onPause() {
			// pause() keeps the player prepared, so playsong resumes it after the user returns.
			player.pause();
			super.onPause();
		}
	    @Override
	    protected void onDestroy() {
			// If the tick were left queued, it would run after release and query the released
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
