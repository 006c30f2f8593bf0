/*
 * Menu screen that requests a full-screen interstitial ad when it is created and opens one of ten
 * player screens from its buttons. onCreate inflates the layout and starts the ad load, and the
 * listener puts the ad up once loading finishes. Each gotoso method opens one ShN activity (1
 * through 10), and the player screens come back here through their back handlers.
 */
package fenretix.shabi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BdaaaaiatActivity extends ActionBarActivity {
    /**
     * Assigned in onCreate and read again by the listener when loading finishes.
     */
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bdaaaaiat);
        
        interstitial = new InterstitialAd(this);

        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest interstitialRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(interstitialRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown from the load callback itself, so it appears as soon as it
                // arrives, with no user action.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });
    }
    /**
     * Each gotoso method takes a View so that a layout onClick attribute can bind to it; the View
     * is not read. Every call starts a new player instance on top of this menu.
     */
    public void gotoso1( View v ){
        Intent goso1 = new Intent(this, Sh1Activity.class);
        startActivity(goso1);
    }
    public void gotoso2( View v ){
        Intent goso2 = new Intent(this, Sh2Activity.class);
        startActivity(goso2);
    }
    public void gotoso3( View v ){
        Intent goso3 = new Intent(this, Sh3Activity.class);
        startActivity(goso3);
    }
    public void gotoso4( View v ){
        Intent goso4 = new Intent(this, Sh4Activity.class);
        startActivity(goso4);
    }
    public void gotoso5( View v ){
        Intent goso5 = new Intent(this, Sh5Activity.class);
        startActivity(goso5);
    }
    public void gotoso6( View v ){
        Intent goso6 = new Intent(this, Sh6Activity.class);
        startActivity(goso6);
    }
    public void gotoso7( View v ){
        Intent goso7 = new Intent(this, Sh7Activity.class);
        startActivity(goso7);
    }
    public void gotoso8( View v ){
        Intent goso8 = new Intent(this, Sh8Activity.class);
        startActivity(goso8);
    }
    public void gotoso9( View v ){
        Intent goso9 = new Intent(this, Sh9Activity.class);
        startActivity(goso9);
    }
    public void gotoso10( View v ){
        Intent goso10 = new Intent(this, Sh10Activity.class);
        startActivity(goso10);
    }
}
