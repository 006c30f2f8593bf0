/*
 * Plays one raw audio track as soon as the screen opens, with a banner ad, and moves a seek bar
 * along with playback. onCreate starts the player and schedules run, a position poll every second.
 * The play and pause buttons act on that player, onPause pauses it, and onDestroy cancels the tick
 * before releasing it. The back key returns to the menu; two buttons open screens 6 and 8.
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

public class Sh7Activity extends ActionBarActivity {
	MediaPlayer player;
	SeekBar seek_bar;
	 Handler seekHandler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sh7);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
                .build();
		mAdView.loadAd(adRequest);

		 seek_bar =(SeekBar) findViewById(R.id.seekbar);
		
		 player = MediaPlayer.create(this, R.raw.sh7);
	
		 player.start();
	
		// Millisecond scale: a 190000 ms track gives max 190000, and after 95 s the tick sets
		// about 95000, half the bar.
		seek_bar.setMax(player.getDuration());
		seek_bar.setProgress(player.getCurrentPosition());
	
	        seekHandler.postDelayed(run, 1000);
	}

	 /**
	  * One-second self-rescheduling update that onDestroy stops.
	  */
	 Runnable run = new Runnable() {
	        @Override
	        public void run() {
	            seek_bar.setProgress(player.getCurrentPosition());
	            seekHandler.postDelayed(run, 1000);
	        }
	    };

	    public void playsong( View v ){
	        // Resumes where pause left off; after the track ends it plays again from the start.
	        player.start();
	    }    
	    public void pausesong( View v ){
	        player.pause();
	    }	    
	    public void gotoso6( View v ){
	        Intent goso6 = new Intent(this, Sh6Activity.class);
	        startActivity(goso6);
	    }
	    public void gotoso8( View v ){
	        Intent goso8 = new Intent(this, Sh8Activity.class);
	        startActivity(goso8);
	    }
	    @Override
	    protected void onPause() {
			// pause() keeps the player prepared, so playsong resumes it after the user returns.
			player.pause();
			super.onPause();
		}
	    @Override
	    protected void onDestroy() {
			// A tick left queued would run after release and query the released player.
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
