/*
 * Plays one bundled audio clip as soon as the screen opens, shows a banner ad, and keeps a seek
 * bar in step with playback through a Handler callback that re-posts itself each second. Buttons
 * play, pause, or open the neighbouring Sh8 and Sh10 screens. Back returns to BdaaaaiatActivity.
 * The player is paused in onPause and released in onDestroy.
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

public class Sh9Activity extends ActionBarActivity {
	MediaPlayer player;
	SeekBar seek_bar;
	Handler seekHandler = new Handler();
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sh9);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		seek_bar=(SeekBar) findViewById(R.id.seekbar);
		
		player=MediaPlayer.create(this, R.raw.sh9);
		player.start();
		// Max and progress are both in milliseconds, so a three-minute clip gives a max of 180000.
		seek_bar.setMax(player.getDuration());
		seek_bar.setProgress(player.getCurrentPosition());
		seekHandler.postDelayed(run, 1000);
		
		
	}
	// Moves the seek bar to the current playback position once a second
	Runnable run = new Runnable()   {

		@Override
		public void run() {
			seek_bar.setProgress(player.getCurrentPosition());
			// Re-posting keeps the loop alive until onDestroy removes it.
			seekHandler.postDelayed(run, 1000);
		}
	};
	
	public void playsong(View v){
		player.start();
	}
	
	public void pausesong(View v)
	{
		player.pause();
	}
    public void gotoso8(View y){
		Intent goso8 = new Intent (this, fenretix.shabi.Sh8Activity.class);
		startActivity(goso8);
	}
	
	public void gotoso10(View y){
		Intent goso10 = new Intent (this, fenretix.shabi.Sh10Activity.class);
		startActivity(goso10);
	}
	
	protected void onPause()
	{
		// pause() keeps the player prepared, so playsong resumes it after the user returns.
		player.pause();
		super.onPause();
	}
	protected void onDestroy() {
		// Removing the callback before release keeps run from querying a released player.
		seekHandler.removeCallbacks(run);
		player.release();
		super.onDestroy();
	}
	public void onBackPressed(){
		Intent back = new Intent(this, BdaaaaiatActivity.class);
		// These flags reuse an existing BdaaaaiatActivity and finish the activities above it.
		back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(back);
		super.onBackPressed();
	}


}
