/*
 * Plays one raw audio track from the moment the screen opens, with a banner ad, and keeps a seek
 * bar in step with playback. onCreate starts the player and schedules run, a once-a-second
 * position poll. The play and pause buttons drive that player, onPause pauses it, and onDestroy
 * cancels the tick and then releases it. The back key returns to the menu; two buttons open
 * screens 2 and 4.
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

public class Sh3Activity extends ActionBarActivity {
	MediaPlayer player;
	SeekBar seek_bar;
	 Handler seekHandler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sh3);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
                .build();
		mAdView.loadAd(adRequest);

		 seek_bar =(SeekBar) findViewById(R.id.seekbar);
		
		 player = MediaPlayer.create(this, R.raw.sh3);
	
		 player.start();
	
		// Max and progress are both in milliseconds: a 150000 ms track gives max 150000, and 30 s
		// in the bar reads about 30000, a fifth of it.
		seek_bar.setMax(player.getDuration());
		seek_bar.setProgress(player.getCurrentPosition());
	
	        seekHandler.postDelayed(run, 1000);
	}

	 /**
	  * Runs every 1000 ms and reposts itself; onDestroy removes it.
	  */
	 Runnable run = new Runnable() {
	        @Override
	        public void run() {
	            seek_bar.setProgress(player.getCurrentPosition());
	            seekHandler.postDelayed(run, 1000);
	        }
	    };

	    public void playsong( View v ){
	        // Resumes from the paused position, or starts over once the track has finished.
	        player.start();
	    }    
	    public void pausesong( View v ){
	        player.pause();
	    }
	    public void gotoso2( View v ){
	        Intent goso2 = new Intent(this, Sh2Activity.class);
	        startActivity(goso2);
	    } 
	    public void gotoso4( View v ){
	        Intent goso4 = new Intent(this, Sh4Activity.class);
	        startActivity(goso4);
	    }
	    @Override
	    protected void onPause() {
			// pause() keeps the player prepared, so playsong resumes it after the user returns.
			player.pause();
			super.onPause();
		}
	    @Override
	    protected void onDestroy() {
			// Needed so that no queued tick runs after release and queries the released player.
			seekHandler.removeCallbacks(run);
			player.release();
			super.onDestroy();
		}
	    @Override
	      public void onBackPressed() {
	          // Brings back the menu below (or a new one) and closes the screens above it.
	          Intent back= new Intent(this,BdaaaaiatActivity.class);
	          // SINGLE_TOP lets an existing menu take this intent without being recreated, so its
	          // interstitial request does not repeat.
	          back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
	          startActivity(back);
	          super.onBackPressed();
	      }
}
