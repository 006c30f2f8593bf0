/*
 * Plays one raw audio track from the moment the screen opens, with a banner ad, and moves a seek
 * bar along with playback. onCreate starts the player and schedules run, which polls the position
 * every second. The play and pause buttons drive that same player, onPause pauses it, and
 * onDestroy cancels the tick before releasing it. The back key returns to the menu, and two
 * buttons open screens 2 and 10.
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

public class Sh1Activity extends ActionBarActivity {
	MediaPlayer player;
	SeekBar seek_bar;
	 /**
	  * Created while the activity is constructed on the main thread, so the ticks run there, in
	  * turn with the UI and lifecycle calls.
	  */
	 Handler seekHandler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sh1);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
                .build();
		mAdView.loadAd(adRequest);

		 seek_bar =(SeekBar) findViewById(R.id.seekbar);
		
		 player = MediaPlayer.create(this, R.raw.sh1);
	
		 player.start();
	
		// Both values are in milliseconds: a 180000 ms track gives max 180000, and 90 s in, a tick
		// sets about 90000, half the bar.
		seek_bar.setMax(player.getDuration());
		seek_bar.setProgress(player.getCurrentPosition());
	
	        seekHandler.postDelayed(run, 1000);
	}

	 /**
	  * Self-rescheduling tick, about one bar update per second; onDestroy cancels it.
	  */
	 Runnable run = new Runnable() {
	        @Override
	        public void run() {
	            seek_bar.setProgress(player.getCurrentPosition());
	            seekHandler.postDelayed(run, 1000);
	        }
	    };

	    public void playsong( View v ){
	        // Resumes from where pause left off; after the track ends it plays again from the
	        // start.
	        player.start();
	    }    
	    public void pausesong( View v ){
	        player.pause();
	    }
	    @Override
	    protected void onPause() {
			// pause() keeps the player prepared, so playsong resumes it after the user returns.
			player.pause();
			super.onPause();
		}
	    @Override
	    protected void onDestroy() {
			// The tick must go before release, or a later tick would call getCurrentPosition on
			// the released player.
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
	    public void gotoso2( View v ){
	        Intent gotoso2 = new Intent(this, Sh2Activity.class);
	        startActivity(gotoso2);
	    }
	    public void gotoso10( View v ){
	        Intent gotoso10 = new Intent(this, Sh10Activity.class);
	        startActivity(gotoso10);
	    }
}
